/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: told when the app goes to the foreground or the background.
 */
package com.dynatrace.apm.uem.mobile.android.intf;

public interface AppStateListener {

    void onAppGoesFg();

    void onAppGoesBg();
}
