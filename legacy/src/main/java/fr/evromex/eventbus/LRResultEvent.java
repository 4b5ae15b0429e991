/*
 * Result event pairing a PJHistorySearch request with its LRCITaskData result, both kept by
 * ResultEvent.
 */
package fr.evromex.eventbus;

import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.models.PJHistorySearch;

public class LRResultEvent extends ResultEvent<PJHistorySearch, LRCITaskData> {

    public LRResultEvent(PJHistorySearch requestData, LRCITaskData resultCITaskData) {
        super(requestData, resultCITaskData);
    }
}
