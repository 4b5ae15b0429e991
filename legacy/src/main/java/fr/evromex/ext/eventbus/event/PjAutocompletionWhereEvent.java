/*
 * Result event built either with a caller's item list, kept by reference, or with an id only and
 * an empty list.
 */
package fr.evromex.ext.eventbus.event;

import fr.evromex.autocompletion.PJAutocompletionItem;

import java.util.List;

public class PjAutocompletionWhereEvent extends PjAutocompletionResultEvent {

    public PjAutocompletionWhereEvent(long id, List<PJAutocompletionItem> items) {
        super(id, items);
    }

    public PjAutocompletionWhereEvent(long id) {
        super(id);
    }

}
