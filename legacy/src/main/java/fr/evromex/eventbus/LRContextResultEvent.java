/*
 * Result event pairing the String request with the LRCITaskData it produced.
 */
package fr.evromex.eventbus;

import fr.evromex.cimob.task.data.LRCITaskData;

public class LRContextResultEvent extends ResultEvent<String, LRCITaskData> {

    public LRContextResultEvent(String requestData, LRCITaskData resultCITaskData) {
        super(requestData, resultCITaskData);
    }
}
