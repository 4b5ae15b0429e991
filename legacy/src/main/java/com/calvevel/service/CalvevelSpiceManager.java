/*
 * Keeps a static list of observers, shared across all instances, that are told each time a
 * CalvevelSpiceManager is constructed. The constructor notifies every registered observable after
 * the superclass constructor finishes, passing the new manager.
 */
package com.calvevel.service;

import android.support.annotation.NonNull;

import com.octo.android.robospice.SpiceManager;

import java.util.ArrayList;
import java.util.List;

public class CalvevelSpiceManager extends SpiceManager {

    /**
     * Static, so registrations outlive any single manager and stay until removed.
     */
    private static List<CalvevelSpiceObservable> observables = new ArrayList<>();

    public CalvevelSpiceManager(Class<? extends CalvevelSpiceService> spiceServiceClass) {
        super(spiceServiceClass);
        if(observables != null && !observables.isEmpty()) {
            for (CalvevelSpiceObservable observable : observables) {
                observable.newCalvevelSpiceManagerCreated(this);
            }
        }
    }

    public static void addSpiceObservable(CalvevelSpiceObservable observable) {
        if(observables == null)
            observables = new ArrayList<>();
        // An observable already in the list, by equals, is not added again, so it is notified once
        // per creation.
        if (!observables.contains(observable)) {
            observables.add(observable);
        }
    }

    public static void removeSpiceObservable(CalvevelSpiceObservable observable) {
        if (observables != null) {
            // Passing null clears every observable rather than removing one.
            if(observable == null) {
                observables.clear();
            } else {
                observables.remove(observable);
            }
        }
    }

    public interface CalvevelSpiceObservable {
        void newCalvevelSpiceManagerCreated(@NonNull CalvevelSpiceManager calvevelSpiceManager);
    }

}
