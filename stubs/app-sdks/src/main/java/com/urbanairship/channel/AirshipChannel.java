// Stand-in for the Airship (Urban Airship) SDK (not served by the registry): the members the app calls.
package com.urbanairship.channel;

/** No channel is ever created without the Airship servers: the id stays null. */
public class AirshipChannel {
    public String getId() {
        return null;
    }
}
