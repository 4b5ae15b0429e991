/*
 * Builds a PJAutocompletionManager. build creates an offline manager and an online manager, the
 * latter with its own offline manager and Algolia manager. It then hands itself to the manager
 * constructor, which reads both through the getters.
 */
package fr.evromex.autocompletion;

import android.content.Context;

public class PJAutocompletionManagerBuilder{

    private Context context;

    private PJAutocompletionOfflineManager offlineManager;
    private PJAutocompletionOnlineManager onlineManager;

    public PJAutocompletionManagerBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public PJAutocompletionOfflineManager getOfflineManager() {
        return offlineManager;
    }

    public PJAutocompletionOnlineManager getOnlineManager() {
        return onlineManager;
    }

    private PJAutocompletionManagerBuilder buildOfflineManager(){
        offlineManager = new PJAutocompletionOfflineManagerBuilder(context)
                .build();

        return this;
    }

    private PJAutocompletionManagerBuilder buildOnlineManager(){
        onlineManager = new PJAutocompletionOnlineManagerBuilder(context)
                .algoliaManager()
                .offlineManager()
                .build();

        return this;
    }

    /**
     * Both managers are created only here, so the getters return null until build has run.
     */
    public PJAutocompletionManager build() {
        buildOfflineManager();
        buildOnlineManager();
        return new PJAutocompletionManager(this);
    }


}
