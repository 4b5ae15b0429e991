package fr.evromex.autocompletion;

import java.util.List;

/**
 * Definit la conduite a tenir lors du retour d'un evenement
 */
public interface PJBaseDataSetChangeListener {

    void onDataSetChangeListener(List<PJAutocompletionItem> newItems);

    /**
     * text is the input of the request that timed out; it can be passed back to
     * handleRequestTimeout.
     */
    void onRequestTimeOut(PJAutocompletionManager.PJAutoCompletionType type, String text);

}
