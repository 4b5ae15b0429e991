/*
 * Result event built with an id and a given item list, which it keeps by reference.
 */
package fr.evromex.ext.eventbus.event;

import fr.evromex.autocompletion.PJAutocompletionItem;

import java.util.List;

public class PjAutocompletionWhatHistoryEvent extends PjAutocompletionResultEvent {
    public PjAutocompletionWhatHistoryEvent(long id, List<PJAutocompletionItem> items) {
        super(id, items);
    }
}
