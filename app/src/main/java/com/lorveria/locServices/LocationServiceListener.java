/*
 * Callback that LocationReceiver invokes with each location passing its filters.
 */
package com.lorveria.locServices;

import android.content.Context;
import android.location.Location;

public interface LocationServiceListener {
    void onLocationReceived(Context context, Location location);
}
