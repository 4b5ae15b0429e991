/*
 * Request event whose payload is a PJHistorySearch, stored unchanged by RequestEvent.
 */
package fr.evromex.eventbus;

import fr.evromex.models.PJHistorySearch;

public class LRRequestEvent extends RequestEvent<PJHistorySearch> {

    public LRRequestEvent(PJHistorySearch requestData) {
        super(requestData);
    }
}
