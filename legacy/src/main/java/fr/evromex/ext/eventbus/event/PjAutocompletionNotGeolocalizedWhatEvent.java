/*
 * Id-only result event whose items start as an empty list.
 */
package fr.evromex.ext.eventbus.event;

public class PjAutocompletionNotGeolocalizedWhatEvent extends PjAutocompletionResultEvent {
    public PjAutocompletionNotGeolocalizedWhatEvent(long id) {
        super(id);
    }
}
