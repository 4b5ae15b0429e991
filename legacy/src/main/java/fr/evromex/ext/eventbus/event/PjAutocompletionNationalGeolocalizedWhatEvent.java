/*
 * Result event built from an id only, so its item list starts empty.
 */
package fr.evromex.ext.eventbus.event;

public class PjAutocompletionNationalGeolocalizedWhatEvent extends PjAutocompletionResultEvent {
    public PjAutocompletionNationalGeolocalizedWhatEvent(long id) {
        super(id);
    }
}
