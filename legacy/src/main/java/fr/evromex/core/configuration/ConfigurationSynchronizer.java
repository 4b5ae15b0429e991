/*
 * Starts a remote configuration download by building a ConfigurationDownloader from the stored
 * context and listener, so the result is delivered to that listener and not to this class.
 */
package fr.evromex.core.configuration;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import fr.evromex.tools.downloader.configuration.ConfigurationDownloader;

public class ConfigurationSynchronizer {
    private Context context;
    private ConfigurationSynchronizeListener listener;

    private ConfigurationSynchronizer(@NonNull Context context, @NonNull ConfigurationSynchronizeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static ConfigurationSynchronizer create(@NonNull Context context, @NonNull ConfigurationSynchronizeListener listener){
        return new ConfigurationSynchronizer(context, listener);
    }

    /**
     * A new downloader is created on every call; startDownload is package-visible for tests so a
     * substitute downloader can be passed in.
     */
    public void synchronize() {
        startDownload(ConfigurationDownloader.create(context, listener));
    }

    @VisibleForTesting
    void startDownload(ConfigurationDownloader downloader) {
        downloader.download();
    }
}
