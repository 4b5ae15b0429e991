/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the agent's own foreground/background listener; it only logs.
 */
package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.intf.AppStateListener;
import com.dynatrace.apm.uem.mobile.android.util.Utility;

public class AppFgBgStateListener implements AppStateListener {

    private static final String logTag = Global.LOG_PREFIX + AppFgBgStateListener.class.getSimpleName();

    @Override
    public void onAppGoesFg() {
        if (Global.DEBUG)
            Utility.zlogD(logTag, "app in foreground");
    }

    @Override
    public void onAppGoesBg() {
        if (Global.DEBUG)
            Utility.zlogD(logTag, "app in background");
    }
}
