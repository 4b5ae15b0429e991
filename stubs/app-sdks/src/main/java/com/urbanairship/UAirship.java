// Stand-in for the Airship (Urban Airship) SDK (not served by the registry): the members the app calls.
package com.urbanairship;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contacts.Contact;

/** Airship is taken off with the app (as its autopilot does): waitForTakeOff answers the instance, which keeps local state. */
public class UAirship {
    private static final UAirship INSTANCE = new UAirship();

    private final Contact contact = new Contact();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final AirshipChannel channel = new AirshipChannel();

    public static UAirship waitForTakeOff(long millis) {
        return INSTANCE;
    }

    public static UAirship shared() {
        return INSTANCE;
    }

    public Contact getContact() {
        return contact;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
