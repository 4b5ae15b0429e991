/*
 * Stand-in for the Algolia search client (com.algolia.search.saas), which no registry serves:
 * the callback a search answers through (content, or an error).
 */
package com.algolia.search.saas;

import org.json.JSONObject;

public interface CompletionHandler {

    void requestCompleted(JSONObject content, AlgoliaException error);
}
