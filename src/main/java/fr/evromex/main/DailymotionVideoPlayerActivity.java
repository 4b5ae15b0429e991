/*
 * Reads a video id from the "videoIDKey" extra and resolves it to a stream URL on a background
 * thread through DailymotionUtils. Back on the main thread it starts playback with that URL, or
 * shows an error when the id or the URL is empty.
 */
package fr.evromex.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import fr.evromex.utils.DailymotionUtils;
import fr.evromex.utils.PJDialogModule;

import java.lang.ref.WeakReference;

public class DailymotionVideoPlayerActivity extends VideoPlayerActivity  implements PJDialogModule.Callback
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String videoIdentifier = getIntent().getExtras().getString("videoIDKey");

        // A null or empty id shows the error at once and starts no background work.
        if(!TextUtils.isEmpty(videoIdentifier)) {
            VideoLoader videoLoader = new VideoLoader(this);
            videoLoader.execute(videoIdentifier);
        }
        else showError();
    }

    /**
     * Holds the activity only through a WeakReference, so a pending lookup does not keep it in
     * memory.
     */
    static class VideoLoader extends AsyncTask<String, Void, String>
    {
        private WeakReference<DailymotionVideoPlayerActivity> activityRef;

        public VideoLoader (DailymotionVideoPlayerActivity activity)
        {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override protected String doInBackground(String... params)
        {
            // Runs off the main thread and passes the first parameter to the lookup.
            return loadStreamUrl(params);
        }

        @Override protected void onPostExecute(String streamUrl) {
            showResult(streamUrl);
        }

        protected String loadStreamUrl(String... videoIdentifier)
        {
            return DailymotionUtils.getVideoStreamUrl(videoIdentifier[0]);
        }

        protected void showResult(String videoUrl)
        {
            super.onPostExecute(videoUrl);

            final DailymotionVideoPlayerActivity activity = activityRef.get();
            // If the activity has already been collected, the result is dropped.
            if(activity != null) {
                // A null or empty URL means the lookup failed, so the error is shown.
                if (TextUtils.isEmpty(videoUrl)) activity.showError();
                else activity.startVideo(videoUrl);
            }
        }
    }

}
