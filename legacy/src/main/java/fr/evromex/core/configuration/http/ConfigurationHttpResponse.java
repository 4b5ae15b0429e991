/*
 * Pairs an HTTP status code with the parsed configuration, so callers can check success before
 * reading the result.
 */
package fr.evromex.core.configuration.http;

import fr.evromex.core.configuration.PjConfiguration;

/**
 * Représente les données de réponse "Configuration".
 */
public class ConfigurationHttpResponse {
    public static final int HTT_STATUS_CODE_OK = 200;

    //Http status code
    private int statusCode;

    private PjConfiguration configuration;

    /**
     * @param statusCode
     * @param configuration
     */
    public ConfigurationHttpResponse(int statusCode, PjConfiguration configuration) {
        this.statusCode = statusCode;
        this.configuration = configuration;
    }

    public PjConfiguration getResponse() {
        return configuration;
    }

    /**
     * Only exactly 200 counts as success; any other code, including other 2xx codes, returns
     * false, whatever the configuration holds.
     */
    public boolean isSuccess() {
        return statusCode == HTT_STATUS_CODE_OK;
    }
}
