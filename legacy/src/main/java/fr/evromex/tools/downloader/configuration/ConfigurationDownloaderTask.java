/*
 * Fetches a configuration off the main thread and hands it to a callback. doInBackground ignores
 * its params and requests the URL given to the constructor. Any exception is reported and turned
 * into null. onPostExecute runs on the main thread and calls onSuccess only for a non-null result,
 * so callbacks are never told about failures.
 */
package fr.evromex.tools.downloader.configuration;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.core.configuration.PjConfiguration;
import fr.evromex.core.configuration.http.ConfigurationHttpRequester;
import fr.evromex.tools.log.ExceptionReporter;

public class ConfigurationDownloaderTask extends AsyncTask<String, Void, PjConfiguration> {
    private String configurationUrl;
    private ConfigurationDownloaderCallbacks callbacks;

    public ConfigurationDownloaderTask(@NonNull String configurationUrl, @NonNull ConfigurationDownloaderCallbacks callbacks) {
        this.configurationUrl = configurationUrl;
        this.callbacks = callbacks;
    }

    @Override
    protected PjConfiguration doInBackground(String... params) {
        PjConfiguration configuration;
        try {
            // Any exception from creating or running the request is caught below.
            configuration = ConfigurationHttpRequester.create(configurationUrl).doRequest();
        } catch (Exception e) {
            ExceptionReporter.create().report(e);
            configuration = null;
        }
        return configuration;
    }

    @Override
    protected void onPostExecute(@Nullable PjConfiguration pjConfiguration) {
        // A failed request yields null and is dropped without notice.
        if (pjConfiguration != null) {
            callbacks.onSuccess(pjConfiguration);
        }
    }
}
