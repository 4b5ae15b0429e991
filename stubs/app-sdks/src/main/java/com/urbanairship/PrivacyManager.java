// Stand-in for the Airship (Urban Airship) SDK (not served by the registry): the members the app calls.
package com.urbanairship;

import java.util.HashSet;
import java.util.Set;

public class PrivacyManager {
    private final Set<Feature> enabled = new HashSet<>();

    public synchronized void enable(Feature feature) {
        enabled.add(feature);
    }

    public synchronized void disable(Feature feature) {
        enabled.remove(feature);
    }

    public synchronized boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }

    public static final class Feature {
        public static final Feature ANALYTICS = new Feature("analytics");

        private final String name;

        private Feature(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
