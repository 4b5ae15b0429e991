package fr.evromex.tools.downloader.configuration;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.evromex.R;

import fr.evromex.core.configuration.ConfigurationSynchronizeListener;
import fr.evromex.core.configuration.PjConfigSharedPreference;
import fr.evromex.core.configuration.PjConfiguration;
import fr.evromex.utils.CIServerUtils;
import fr.evromex.utils.Constants;

/**
 * Downloader for configuration requests
 */
public class ConfigurationDownloader implements ConfigurationDownloaderCallbacks {
    /**
     * Built once in the constructor, so a config version stored later is not picked up by this
     * instance.
     */
    private String configurationUrl;
    private ConfigurationSynchronizeListener listener;

    private ConfigurationDownloader(@NonNull Context context, @NonNull ConfigurationSynchronizeListener listener) {
        configurationUrl = buildConfigurationUrl(context);
        this.listener = listener;
    }

    /**
     * Creates a downloader for configuration requests
     *
     * @param context  the context
     * @param listener the listener invoked in case of configuration change
     * @return the downloader for configuration requests
     */
    @NonNull
    public static ConfigurationDownloader create(@NonNull Context context, @NonNull ConfigurationSynchronizeListener listener) {
        return new ConfigurationDownloader(context, listener);
    }

    /**
     * Downloads the last configuration
     *
     * @return the task to download the last configuration
     */
    public AsyncTask<String, Void, PjConfiguration> download() {
        // Each call starts a new task; the task ignores execute arguments and uses the URL fixed
        // at construction.
        return new ConfigurationDownloaderTask(configurationUrl, this).execute();
    }

    @Override
    public void onSuccess(@Nullable PjConfiguration configuration) {
        // A failed download yields null, which is dropped so the listener only ever sees a real
        // configuration.
        if (configuration != null) {
            listener.onConfigurationChange(configuration);
        }
    }

    @NonNull
    @VisibleForTesting
    String buildConfigurationUrl(Context context) {
        // Combines CI server URL, app version and locally stored config version into the string
        // resource format.
        return context.getString(R.string.configuration_service_url, CIServerUtils.getCIServerUrl(context), Constants.APP_VERSION, PjConfigSharedPreference.getConfigVersion(context));
    }
}
