// Stand-in for the Airship (Urban Airship) SDK (not served by the registry): the members the app calls.
package com.urbanairship.channel;

/** No channel is ever created without the Airship servers: the id stays null. */
public class AirshipChannel {
    private final java.util.Map<String, String> attributes = new java.util.LinkedHashMap<>();

    public AttributeEditor editAttributes() {
        return new AttributeEditor(attributes);
    }

    public String getId() {
        return null;
    }
}
