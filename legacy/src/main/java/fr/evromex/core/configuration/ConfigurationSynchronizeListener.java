/*
 * Callback that receives a PjConfiguration from ConfigurationSynchronizer's downloader;
 * PjConfigurationManager implements it.
 */
package fr.evromex.core.configuration;

public interface ConfigurationSynchronizeListener {
    void onConfigurationChange(PjConfiguration configuration);
}
