package com.calvevel.location;

import com.squareup.otto.Bus;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The event bus on which the best known location (android.location.Location) is posted.
 * Registering an object twice, or unregistering one that is not registered, does nothing.
 */
public final class LocationBusProvider {

    private static final Bus BUS = new Bus();
    private static final Set<Object> registered = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    private LocationBusProvider() {
    }

    public static synchronized void register(Object object) {
        if (registered.add(object)) {
            BUS.register(object);
        }
    }

    public static synchronized void unregister(Object object) {
        if (registered.remove(object)) {
            BUS.unregister(object);
        }
    }

    public static void post(Object event) {
        BUS.post(event);
    }
}
