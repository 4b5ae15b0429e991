/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the agent's settings, the application context and name given at start-up.
 */
package com.dynatrace.apm.uem.mobile.android;

import android.content.Context;

public final class AdkSettings {

    private static final AdkSettings instance = new AdkSettings();

    /** The application name given at start-up. */
    public static String applName = "";

    /** The application id given at start-up. */
    public static String applId = "";

    /** Whether the agent reports to Ruxit rather than AppMon; never here. */
    public boolean isRuxit = false;

    private Context context;

    private AdkSettings() {
    }

    public static AdkSettings getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
