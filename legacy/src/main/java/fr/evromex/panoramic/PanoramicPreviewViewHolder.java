/*
 * Shows a thumbnail preview of a place. It asks the street view provider for a thumbnail URL,
 * loads that URL into the preview image through the image loader, and keeps the preview hidden
 * until the image has loaded. The holder is its own delegate for both steps: the provider calls
 * onSuccess or onFail, then the image loader calls onImageDownloadSuccess or onImageDownloadFail.
 * ClickListener opens the full panorama activity when the preview is tapped.
 */
package fr.evromex.panoramic;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.calvevel.webservices.CalvevelDownloadManager;

import fr.evromex.app.ServiceLocator;
import fr.evromex.calvevel.StreetViewProvider;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.panoramic.model.PanoramicPlace;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadFailCallback;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadSuccessCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class PanoramicPreviewViewHolder implements StreetViewProvider.Delegate, ImageDownloadFailCallback, ImageDownloadSuccessCallback {

    @NonNull
    private final PanoramicPreview preview;
    @NonNull
    private final StreetViewProvider streetViewProvider;
    /**
     * Set by cancel and never reset here, so once cancelled every later URL result hides the
     * preview instead of loading it.
     */
    @NonNull
    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    public PanoramicPreviewViewHolder(@NonNull PanoramicPreview preview, @NonNull StreetViewProvider streetViewProvider) {
        this.preview = preview;
        this.streetViewProvider = streetViewProvider;
        // Starts hidden; only a successful image download makes it visible.
        hide();
    }

    @NonNull
    public static PanoramicPreviewViewHolder create(@NonNull PanoramicPreview preview, @NonNull CalvevelDownloadManager downloadManager) {
        return new PanoramicPreviewViewHolder(preview, new StreetViewProvider(downloadManager));
    }

    public final void displayPreview(@NonNull Context context,
                                     @NonNull PanoramicPlace place,
                                     @Nullable View.OnClickListener clickListener) {
        // Hides any earlier preview first so a stale image is not shown while the new thumbnail is
        // fetched.
        hide();

        preview.getView().setOnClickListener(clickListener);
        streetViewProvider.fetchThumbnail(PanoramicPlaceConverter.toGeoPoint(place), this);
    }

    public final void hide() {
        preview.hide();
    }

    public final void show() {
        preview.show();
    }

    @Override
    public final synchronized void onSuccess(@Nullable String url) {
        // A cancelled holder and a null or empty URL both end here. Otherwise the image is loaded
        // with zero width and height passed to the loader, and this holder receives the download's
        // success or failure.
        if (cancelled.get() || TextUtils.isEmpty(url)) {
            hide();
        } else {
            ServiceLocator.create().findImageLoaderManager().loadImage(url, preview.getImageView(), 0, 0, this, this);
        }
    }

    @Override
    public final synchronized void onFail() {
        hide();
    }

    @Override
    public synchronized void cancel() {
        cancelled.getAndSet(true);
    }

    @Override
    public final void onImageDownloadFail() {
        hide();
    }

    @Override
    public final void onImageDownloadSuccess() {
        show();
    }

    public static class ClickListener implements View.OnClickListener {

        @NonNull
        private WeakReference<Activity> activityRef;
        @NonNull
        private PJBloc bloc;
        @NonNull
        private PJPlace place;
        @NonNull
        private PanoramicPlace panoramicPlace;

        public ClickListener(@NonNull WeakReference<Activity> activityRef,
                             @NonNull PJBloc bloc, @NonNull PJPlace place,
                             @NonNull PanoramicPlace panoramicPlace) {
            this.activityRef = activityRef;
            this.bloc = bloc;
            this.place = place;
            this.panoramicPlace = panoramicPlace;
        }

        /**
         * The activity is held weakly so the listener does not keep it alive. If it has been
         * collected the click does nothing; otherwise the statistic is sent before the panorama
         * activity starts.
         */
        @Override
        public void onClick(View v) {
            Activity activity = activityRef.get();
            if (activity != null) {
                PanoramicStatFacade.sendPanoramicMapPreviewClicked(activity.getApplicationContext(), bloc, place);
                PanoramicActivity.StarterBuilder.build(activity, panoramicPlace).start();
            }
        }
    }
}
