/*
 * Autocompletion result event with an id whose item list starts empty.
 */
package fr.evromex.ext.eventbus.event;

public class PjAutocompletionGeolocalizedWhatEvent extends PjAutocompletionResultEvent {
    public PjAutocompletionGeolocalizedWhatEvent(long id) {
        super(id);
    }
}
