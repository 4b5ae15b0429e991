/*
 * Runs the listener's onStartExecuting on a background thread and delivers the returned item list
 * to onFinished on the main thread. The listener supplies both the work and the handling of its
 * result.
 */
package fr.evromex.autocompletion;

import android.os.AsyncTask;

import java.util.List;

public class PJAutocompletionWhatOfflineAsyncTask extends AsyncTask<Void, Void, List<PJAutocompletionItem>> {

    private PJAutocompletionOfflineTaskListener listener;

    public PJAutocompletionWhatOfflineAsyncTask(PJAutocompletionOfflineTaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<PJAutocompletionItem> doInBackground(Void... params) {
        return listener.onStartExecuting();
    }

    @Override
    protected void onPostExecute(List<PJAutocompletionItem> result) {
        listener.onFinished(result);
    }


    public interface PJAutocompletionOfflineTaskListener {
        List<PJAutocompletionItem> onStartExecuting();

        void onFinished(List<PJAutocompletionItem> items);
    }

}
