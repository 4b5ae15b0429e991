/*
 * Timeout event subtype holding an id and the search text.
 */
package fr.evromex.ext.eventbus.event;

public class PjAutocompletionWhereTimeoutEvent extends PjAutocompletionTimeoutEvent {

    public PjAutocompletionWhereTimeoutEvent(long id, String search) {
        super(id, search);
    }

}
