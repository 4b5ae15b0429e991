// Stand-in for the Airship (Urban Airship) SDK (not served by the registry): the members the app calls.
package com.urbanairship.channel;

import java.util.Map;

/** Collects attribute changes; apply() writes them into the channel's local attributes. */
public class AttributeEditor {
    private final Map<String, String> target;
    private final Map<String, String> pending = new java.util.LinkedHashMap<>();

    AttributeEditor(Map<String, String> target) {
        this.target = target;
    }

    public AttributeEditor setAttribute(String key, String value) {
        pending.put(key, value);
        return this;
    }

    public void apply() {
        target.putAll(pending);
    }
}
