/*
 * Stand-in for com.google.android.gms.common.GooglePlayServicesUtil (play-services-base, replaced on the legacy and
 * watch class paths like GoogleApiClient beside it). The device of these stand-ins has the Play services they give
 * (the client that connects, the data layer, the fused location provider), so the programs' availability check
 * finds them; the other members (getRemoteContext, getRemoteResource, the check with a minimum version that other
 * libraries make) are GooglePlayServicesUtilLight's, unchanged.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil extends GooglePlayServicesUtilLight {

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode);
    }
}
