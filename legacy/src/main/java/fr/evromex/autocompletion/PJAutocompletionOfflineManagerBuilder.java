/*
 * Fetches the database helper through getInstance at construction and passes it, through the
 * getter, to the offline manager; each build call creates a new manager.
 */
package fr.evromex.autocompletion;

import android.content.Context;

/**
 * Builder de l'offline manager
 */
public class PJAutocompletionOfflineManagerBuilder {
    private PJAutocompletionDBHelper dbHelper;

    public PJAutocompletionOfflineManagerBuilder(Context context) {
        dbHelper = PJAutocompletionDBHelper.getInstance(context);
    }

    public PJAutocompletionDBHelper getPJAutocompletionDBHelper() {
        return dbHelper;
    }

    public PJAutocompletionOfflineManager build(){
        return new PJAutocompletionOfflineManager(this);
    }
}
