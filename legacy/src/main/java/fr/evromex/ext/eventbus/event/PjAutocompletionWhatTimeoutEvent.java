/*
 * Timeout event subtype carrying an id and the search text.
 */
package fr.evromex.ext.eventbus.event;

public class PjAutocompletionWhatTimeoutEvent extends PjAutocompletionTimeoutEvent {
    public PjAutocompletionWhatTimeoutEvent(long id, String search) {
        super(id, search);
    }
}
