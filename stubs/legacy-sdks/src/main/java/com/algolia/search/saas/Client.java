/*
 * Stand-in for the Algolia search client (com.algolia.search.saas), which no registry serves.
 * Here the client reaches no server: it keeps its settings and hands out indices whose searches
 * answer empty results.
 */
package com.algolia.search.saas;

public class Client {

    private final String applicationID;
    private final String apiKey;
    private int connectTimeout;
    private int readTimeout;
    private int searchTimeout;

    public Client(String applicationID, String apiKey) {
        this.applicationID = applicationID;
        this.apiKey = apiKey;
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
        return new Index(indexName);
    }
}
