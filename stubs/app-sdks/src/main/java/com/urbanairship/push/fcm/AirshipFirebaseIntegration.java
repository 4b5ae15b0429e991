// Stand-in for the Airship (Urban Airship) SDK (not served by the registry): the members the app calls.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/** Airship never takes off here, so tokens and messages are not handed anywhere. */
public class AirshipFirebaseIntegration {
    public static void processNewToken(Context context, String token) {
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
    }
}
