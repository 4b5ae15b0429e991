/*
 * Collects the context, an offline manager and a remote manager, then build creates the online
 * manager from them. offlineManager and algoliaManager must be called before build to set those
 * fields. Without that call the online manager receives null, and for the offline manager this
 * disables its history queries.
 */
package fr.evromex.autocompletion;

import android.content.Context;

import fr.evromex.ext.algolia.PJAutocompletionAlgoliaManager;
import fr.evromex.ext.algolia.PJAutocompletionAlgoliaManagerBuilder;

public class PJAutocompletionOnlineManagerBuilder {

    private Context context;
    private PJAutocompletionOfflineManager offlineManager;
    private PJAutocompletionAlgoliaManager algoliaManager;

    public Context getContext() {
        return context;
    }

    public PJAutocompletionOnlineManagerBuilder(Context context){
        this.context = context;
    }

    public PJAutocompletionOfflineManager getOfflineManager() {
        return offlineManager;
    }

    public PJAutocompletionAlgoliaManager getAlgoliaManager() {
        return algoliaManager;
    }

    /**
     * Creates a new offline manager instance, whose database helper comes from getInstance.
     */
    public PJAutocompletionOnlineManagerBuilder offlineManager(){

        offlineManager = new PJAutocompletionOfflineManagerBuilder(context)
                .build();

        return this;
    }

    public PJAutocompletionOnlineManagerBuilder algoliaManager(){
        algoliaManager = new PJAutocompletionAlgoliaManagerBuilder(context).build();
        return this;
    }

    public PJAutocompletionOnlineManager build(){
        return new PJAutocompletionOnlineManager(this);
    }


}
