// Stand-in for the Firebase Crashlytics SDK (not served by the registry): the members the app calls.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public class CustomKeysAndValues {
    final Map<String, Object> values;

    CustomKeysAndValues(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putInt(String key, int value) {
            values.put(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public CustomKeysAndValues build() {
            return new CustomKeysAndValues(new HashMap<>(values));
        }
    }
}
