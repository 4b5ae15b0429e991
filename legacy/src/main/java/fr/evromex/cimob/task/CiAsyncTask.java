/*
 * Runs a CiSyncTask's execute on a background thread and delivers the resulting CiResponse to the
 * callback on the UI thread. It can register itself in CITask's running-task list, so the CITask
 * class lookups and cancelAllCurrentlyRunning also reach it.
 */
package fr.evromex.cimob.task;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.responses.CiResponse;

/**
 * A CI WebServices AsyncTask
 * The result is always encapsulated in a CiResponse
 */
public class CiAsyncTask<T> extends AsyncTask<Void, Void, CiResponse<T>> {

    @NonNull
    private CiSyncTask<T> task;
    @Nullable
    private ResponseCallback<T> callback;
    /**
     * True by default through the two-argument constructor. When false, the task never appears in
     * CITask's running list.
     */
    private boolean trackRunning;

    public CiAsyncTask(@NonNull CiSyncTask<T> task,
                       @Nullable ResponseCallback<T> callback) {
        this(task, callback, true);
    }

    public CiAsyncTask(@NonNull CiSyncTask<T> task,
                       @NonNull ResponseCallback<T> callback,
                       boolean trackRunning) {
        this.task = task;
        this.callback = callback;
        this.trackRunning = trackRunning;
    }

    @Override
    protected CiResponse<T> doInBackground(Void... voids) {
        return task.execute();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if(trackRunning) {
            CITask.addRunningTask(this);
        }
    }

    @Override
    protected void onPostExecute(CiResponse<T> response) {
        if(trackRunning) {
            CITask.removeRunningTask(this);
        }
        super.onPostExecute(response);

        // Checks the CiSyncTask's own cancel flag, not this AsyncTask's. A null callback, which
        // the two-argument constructor allows, simply skips delivery.
        if (callback != null && !task.isCancelled()) {
            callback.onResponse(response);
        }
    }

    @Override
    protected void onCancelled() {
        if(trackRunning) {
            CITask.removeRunningTask(this);
        }
        super.onCancelled();
    }
}
