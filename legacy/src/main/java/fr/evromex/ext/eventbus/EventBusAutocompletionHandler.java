/*
 * Adapts autocompletion events to a receiver callback interface. Each public onEvent overload
 * takes one event class and passes it to one matching receiver method, and does no other work. The
 * onEvent names follow the greenrobot EventBus convention for subscriber methods, so an instance
 * registered on the bus gets each posted event by its class. The receiver is fixed at
 * construction.
 */
package fr.evromex.ext.eventbus;

import android.support.annotation.NonNull;

import fr.evromex.ext.eventbus.event.PjAutocompletionGeolocalizedWhatEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionNationalGeolocalizedWhatEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionNotGeolocalizedWhatEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhatHistoryEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhatTimeoutEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereHistoryEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereTimeoutEvent;

public class EventBusAutocompletionHandler {

    /**
     * Set once in the constructor; every onEvent call goes to it.
     */
    private PjAutocompletionReceiver receiver;

    public EventBusAutocompletionHandler(@NonNull PjAutocompletionReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Implemented by the code that consumes autocompletion results, with one method per event
     * type. Result events carry an id and an item list, and timeout events carry an id and the
     * search text.
     */
    public interface PjAutocompletionReceiver {

        void onAutocompletionGeolocalizedWhatDataReceived(@NonNull PjAutocompletionGeolocalizedWhatEvent event);

        void onAutocompletionNationalGeolocalizedWhatDataReceived(@NonNull PjAutocompletionNationalGeolocalizedWhatEvent event);

        void onAutocompletionNotGeolocalizedWhatDataReceived(@NonNull PjAutocompletionNotGeolocalizedWhatEvent event);

        void onAutocompletionWhereDataReceived(@NonNull PjAutocompletionWhereEvent event);

        void onAutocompletionWhoHistoryEvent(@NonNull PjAutocompletionWhatHistoryEvent event);

        void onAutocompletionWhereHistoryEvent(@NonNull PjAutocompletionWhereHistoryEvent event);

        void onAutocompletionWhatTimeoutEvent(@NonNull PjAutocompletionWhatTimeoutEvent event);

        void onAutocompletionWhereTimeoutEvent(@NonNull PjAutocompletionWhereTimeoutEvent event);

    }

    public void onEvent(@NonNull PjAutocompletionGeolocalizedWhatEvent event) {
        receiver.onAutocompletionGeolocalizedWhatDataReceived(event);
    }

    public void onEvent(@NonNull PjAutocompletionNationalGeolocalizedWhatEvent event) {
        receiver.onAutocompletionNationalGeolocalizedWhatDataReceived(event);
    }

    public void onEvent(@NonNull PjAutocompletionNotGeolocalizedWhatEvent event) {
        receiver.onAutocompletionNotGeolocalizedWhatDataReceived(event);
    }

    public void onEvent(@NonNull PjAutocompletionWhereEvent event) {
        receiver.onAutocompletionWhereDataReceived(event);
    }

    public void onEvent(@NonNull PjAutocompletionWhatHistoryEvent event) {
        // The what-history event goes to onAutocompletionWhoHistoryEvent, so that name, not a
        // What-named method, is the one a receiver implements for it.
        receiver.onAutocompletionWhoHistoryEvent(event);
    }

    public void onEvent(@NonNull PjAutocompletionWhereHistoryEvent event) {
        receiver.onAutocompletionWhereHistoryEvent(event);
    }

    public void onEvent(@NonNull PjAutocompletionWhatTimeoutEvent event) {
        // Timeout events, unlike the others, carry the search text instead of items.
        receiver.onAutocompletionWhatTimeoutEvent(event);
    }

    public void onEvent(@NonNull PjAutocompletionWhereTimeoutEvent event) {
        receiver.onAutocompletionWhereTimeoutEvent(event);
    }

}
