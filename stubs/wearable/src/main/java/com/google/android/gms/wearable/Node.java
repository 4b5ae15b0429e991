/*
 * Stand-in for com.google.android.gms.wearable.Node (play-services-wearable): a device on the link.
 */
package com.google.android.gms.wearable;

public interface Node {

    String getId();

    boolean isNearby();
}
