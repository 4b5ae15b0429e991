/*
 * Creates the search client with three indexes initialised, keeping the context so the manager can
 * read both from this builder.
 */
package fr.evromex.ext.algolia;

import android.content.Context;

public class PJAutocompletionAlgoliaManagerBuilder {

    private PJAutocompletionAlgoliaClient apiClient;
    private Context context;

    public PJAutocompletionAlgoliaManagerBuilder(Context context) {
        this.context = context;
        // The client is built once, here, and shared by every manager this builder creates.
        apiClient = PJAutocompletionAlgoliaClient.build(context)
                .initWhatGeoIndex()
                .initWhatNotGeoIndex()
                .initWhereIndex();
    }

    public Context getContext() {
        return context;
    }

    public PJAutocompletionAlgoliaClient getApiClient() {
        return apiClient;
    }

    public PJAutocompletionAlgoliaManager build() {
        return new PJAutocompletionAlgoliaManager(this);
    }
}
