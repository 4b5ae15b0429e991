/*
 * Static entry points that forward local-channel requests to ProximityKitFacade, either with a
 * Callback or by registering a BroadcastReceiver.
 */
package com.lorveria;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;

/**
 * Gives access to the local channels from LorveRia, either through a callback
 * or through a BroadcastReceiver
 */
public class SPTLocalChannels {

    /**
     * Public, non-final action and extra-key strings for local-channel broadcasts.
     */
    public static String BROADCAST_ACTION_KEY = "com.singlespot.broadcast.LOCAL_CHANNELS_CALLBACK";
    public static String EXTRA_CHANNELS_LIST_KEY = "extraChannelsListKey";

    public interface Callback {
        /**
         * Receives the determined channels as a list of strings.
         */
        void onChannelsDetermined(ArrayList<String> channels);
    }

    public static void getLocalChannels(Context context, Callback callback) {
        ProximityKitFacade.getLocalChannels(context, callback);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        ProximityKitFacade.registerLocalChannelsListener(context, broadcastReceiver);
    }
}
