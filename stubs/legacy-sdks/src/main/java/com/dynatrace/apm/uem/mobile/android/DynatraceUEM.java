/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the agent's API as the app calls it. Start-up keeps the context and name, actions live
 * in memory, crash reporting is only switched on as a flag (no handler is installed) and nothing
 * is sent. The capture status is 2 once started, -1 before.
 */
package com.dynatrace.apm.uem.mobile.android;

import android.content.Context;
import android.location.Location;

import com.dynatrace.apm.uem.mobile.android.data.Session;

public final class DynatraceUEM {

    private static volatile boolean started;
    private static boolean crashReporting;
    private static Location gpsLocation;

    private DynatraceUEM() {
    }

    /**
     * Starts the agent for the application name, reporting to the named monitor; the certificate
     * switch and the trust settings are kept by no one, as nothing connects.
     */
    public static int startup(Context context, String applicationName, String monitorName,
                              boolean allowAnyCert, Object trustSettings) {
        AdkSettings.getInstance().setContext(context.getApplicationContext());
        AdkSettings.applName = applicationName;
        AdkSettings.applId = applicationName;
        Session.startNewSessionIfNeeded();
        started = true;
        return 2;
    }

    public static int enableCrashReporting(boolean sendStackTrace) {
        crashReporting = true;
        return uemCaptureStatus();
    }

    public static int uemCaptureStatus() {
        return started ? 2 : -1;
    }

    public static UemAction enterAction(String name) {
        return enterAction(name, null);
    }

    public static UemAction enterAction(String name, UemAction parent) {
        UemActionImpl parentAction = (parent instanceof UemActionImpl && !((UemActionImpl) parent).isFinalized())
                ? (UemActionImpl) parent : null;
        UemActionImpl action = new UemActionImpl(name, parentAction != null ? parentAction.getTagId() : 0L);
        if (parentAction != null) {
            action.parentAction = parentAction;
            parentAction.addChildAction(action);
        }
        return action;
    }

    public static int reportError(String errorName, int errorCode) {
        return uemCaptureStatus();
    }

    public static int setGpsLocation(Location location) {
        gpsLocation = location;
        return uemCaptureStatus();
    }

    public static void flushEvents() {
    }
}
