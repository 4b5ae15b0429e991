/*
 * Tracks whether one subscriber is registered on the default EventBus, so repeated register or
 * unregister calls reach the bus only when the state changes.
 */
package fr.evromex.ext.eventbus;

public class EventBusSubscriber {

    private boolean registered;
    private Object subscriber;
    private EventBusHelper helper;

    /**
     * Use to subscribe with auto avoid double subscription
     */
    public EventBusSubscriber(Object subscriber) {
        this.subscriber = subscriber;
        helper = new EventBusHelper();
    }

    /**
     * Subscribe to eventbus
     */
    public void register() {
        // The lock makes the check and the set one atomic step. The guard covers this wrapper
        // only, not other wrappers of the same subscriber.
        synchronized (this) {
            if (!registered) {
                registered = true;
                helper.register(subscriber);
            }
        }
    }

    /**
     * Unsubscribe to eventbus
     */
    public void unregister() {
        synchronized (this) {
            if (registered) {
                registered = false;
                helper.unregister(subscriber);
            }
        }
    }
}
