/*
 * Stand-in for com.google.android.gms.wearable.WearableListenerService (play-services-wearable). A program declares
 * its subclass in its manifest (action com.google.android.gms.wearable.BIND_LISTENER); the device link stand-in
 * starts it with each message for that program that no running instance has taken, and the message reaches
 * onMessageReceived on the main thread.
 */
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import stubs.wearable.link.DeviceLink;

public abstract class WearableListenerService extends Service implements MessageApi.MessageListener {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MessageEvent event = DeviceLink.eventOf(intent);
        if (event != null) {
            onMessageReceived(event);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
