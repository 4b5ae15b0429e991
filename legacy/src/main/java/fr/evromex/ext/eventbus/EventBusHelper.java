/*
 * Forwards posting, registering and unregistering to the process-wide default greenrobot EventBus,
 * which each instance fetches once when it is created.
 */
package fr.evromex.ext.eventbus;

import de.greenrobot.event.EventBus;

public class EventBusHelper {

    private EventBus eventBus = EventBus.getDefault();

    public void post(Object event) {
        eventBus.post(event);
    }

    public void register(Object subscriber) {
        eventBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        eventBus.unregister(subscriber);
    }

}
