/*
 * Stand-in for the Algolia search client (com.algolia.search.saas), which no registry serves.
 * Here an index queries nothing remote: each search answers, on the main thread as the client's
 * callbacks arrive, a content with no hits.
 */
package com.algolia.search.saas;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Index {

    private final String indexName;

    Index(String indexName) {
        this.indexName = indexName;
    }

    public void searchAsync(final Query query, final CompletionHandler completionHandler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject content = new JSONObject();
                try {
                    content.put("hits", new JSONArray());
                    content.put("nbHits", 0);
                    content.put("query", query.getQuery());
                    content.put("index", indexName);
                } catch (JSONException e) {
                    completionHandler.requestCompleted(null, new AlgoliaException(e.getMessage()));
                    return;
                }
                completionHandler.requestCompleted(content, null);
            }
        });
    }
}
