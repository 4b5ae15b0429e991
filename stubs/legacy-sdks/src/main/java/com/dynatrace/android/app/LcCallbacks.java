/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.android.app), which no registry
 * serves. The tree holds a fragment of the agent; this class is part of the agent's outside code
 * that the fragment uses and the tree lacks.
 * Here: the go-between for the app's lifecycle; it collects nothing, so no lifecycle action is
 * begun.
 */
package com.dynatrace.android.app;

public class LcCallbacks {

    public LcCallbacks() {
    }

    public void onApplicationCreate() {
    }
}
