/*
 * Stand-in for the Algolia search client (com.algolia.search.saas), which no registry serves.
 * The client keeps its settings and hands out indices that query the search API of the host set
 * by the system property "algolia.host" (default http://127.0.0.1:8089/, the legacy app's XML
 * services stand-in, which answers it from its data).
 */
package com.algolia.search.saas;

public class Client {

    static final String DEFAULT_HOST = "http://127.0.0.1:8089/";

    private final String applicationID;
    private final String apiKey;
    private final String host;
    private int connectTimeout;
    private int readTimeout;
    private int searchTimeout;

    public Client(String applicationID, String apiKey) {
        this.applicationID = applicationID;
        this.apiKey = apiKey;
        this.host = System.getProperty("algolia.host", DEFAULT_HOST);
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setSearchTimeout(int searchTimeout) {
        this.searchTimeout = searchTimeout;
    }

    public Index initIndex(String indexName) {
        return new Index(this, indexName);
    }

    String getHost() {
        return host;
    }

    String getApplicationID() {
        return applicationID;
    }

    String getApiKey() {
        return apiKey;
    }

    int getConnectTimeout() {
        return connectTimeout;
    }

    int getReadTimeout() {
        return readTimeout;
    }
}
