/*
 * Receives a configuration once a background download has finished successfully.
 */
package fr.evromex.tools.downloader.configuration;

import fr.evromex.core.configuration.PjConfiguration;

public interface ConfigurationDownloaderCallbacks {
    void onSuccess(PjConfiguration pjConfiguration);
}
