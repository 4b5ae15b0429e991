/*
 * Base for one-shot permission listeners that subscribe to the event bus on construction and drop
 * the subscription as soon as a result event reaches them. Subclasses start the request with
 * request() and receive the event in onPermissionResultEvent, while save and restore keep them
 * alive across activity recreation.
 */
package fr.evromex.utils.permissions;

import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.evromex.ext.eventbus.EventBusSubscriber;
import fr.evromex.main.PJBaseActivity;

public abstract class PermissionDispatcher<T> {

    @NonNull
    private PJBaseActivity activity;
    private final EventBusSubscriber subscriber;

    public PermissionDispatcher(@NonNull PJBaseActivity activity) {
        this.activity = activity;
        subscriber = new EventBusSubscriber(this);
        subscriber.register();
    }

    /**
     * Unregisters before handing the event on, so each dispatcher reacts to one result at most,
     * even if the handler starts another request.
     */
    final public void onEvent(T event){
        unregister();
        onPermissionResultEvent(event);
    }

    public void unregister() {
        if(subscriber != null){
            subscriber.unregister();
        }
    }

    @NonNull
    public PJBaseActivity getActivity() {
        return activity;
    }

    abstract public void onSaveInstanceState(Bundle savedInstanceState);

    abstract protected void onRestoreInstanceState(Bundle savedInstanceState);

    abstract public void request();

    abstract protected void onPermissionResultEvent(T event);
}
