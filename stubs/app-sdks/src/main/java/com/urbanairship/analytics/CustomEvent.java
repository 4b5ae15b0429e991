// Stand-in for the Airship (Urban Airship) SDK (not served by the registry): the members the app calls.
package com.urbanairship.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named event with string properties; Airship never takes off here, so track() sends nothing. */
public class CustomEvent {
    private final String name;
    private final Map<String, String> properties;

    private CustomEvent(String name, Map<String, String> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder newBuilder(String name) {
        return new Builder(name);
    }

    public void track() {
    }

    public static class Builder {
        private final String name;
        private final Map<String, String> properties = new LinkedHashMap<>();

        Builder(String name) {
            this.name = name;
        }

        public Builder addProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(name, properties);
        }
    }
}
