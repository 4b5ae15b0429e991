/*
 * Base for autocompletion result events; it pairs an id with a mutable list of
 * PJAutocompletionItem.
 */
package fr.evromex.ext.eventbus.event;

import android.support.annotation.NonNull;

import fr.evromex.autocompletion.PJAutocompletionItem;

import java.util.ArrayList;
import java.util.List;

public class PjAutocompletionResultEvent {
    private List<PJAutocompletionItem> items = new ArrayList<>();
    private long id;

    /**
     * Allocates a fresh empty list, so getItems returns a list until setItems replaces it.
     */
    public PjAutocompletionResultEvent(long id) {
        this.id = id;
        this.items = new ArrayList<>();
    }

    public PjAutocompletionResultEvent(long id, @NonNull List<PJAutocompletionItem> items) {
        // Stores the caller's list by reference, so later changes to that list show in the event.
        this.items = items;
        this.id = id;
    }

    public List<PJAutocompletionItem> getItems() {
        return items;
    }

    public void setItems(List<PJAutocompletionItem> items) {
        this.items = items;
    }

    public long getId() {
        return id;
    }
}
