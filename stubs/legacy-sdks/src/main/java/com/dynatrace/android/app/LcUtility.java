/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.android.app), which no registry
 * serves. The tree holds a fragment of the agent; this class is part of the agent's outside code
 * that the fragment uses and the tree lacks.
 * Here: keeps the app state listeners (nothing tells them of state changes) and has no
 * auto-instrumentation properties to load.
 */
package com.dynatrace.android.app;

import android.content.Context;

import com.dynatrace.apm.uem.mobile.android.intf.AppStateListener;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LcUtility {

    private static final LcUtility instance = new LcUtility();

    private final List<AppStateListener> appStateListeners = new CopyOnWriteArrayList<>();

    private LcUtility() {
    }

    public static LcUtility getInstance() {
        return instance;
    }

    public void registerAppStateListener(AppStateListener listener) {
        appStateListeners.add(listener);
    }

    /** The agent's runtime properties; null, as this build has none. */
    public static Properties loadRuntimeProperties(Context context) {
        return null;
    }
}
