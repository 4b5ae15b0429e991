/*
 * Autocompletion timeout event carrying an id and the search text. Both are fixed at construction
 * and can only be read afterwards.
 */
package fr.evromex.ext.eventbus.event;

public class PjAutocompletionTimeoutEvent {

    private long id;
    private String search;

    public PjAutocompletionTimeoutEvent(long id, String search) {
        this.id = id;
        this.search = search;
    }

    public long getId() {
        return id;
    }

    public String getSearch(){
        return search;
    }

}
