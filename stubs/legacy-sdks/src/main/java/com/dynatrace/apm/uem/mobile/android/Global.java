/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the agent's log prefix and debug switch.
 */
package com.dynatrace.apm.uem.mobile.android;

public final class Global {

    public static final String LOG_PREFIX = "dtx.";

    /** Whether the agent writes its debug messages. */
    public static final boolean DEBUG = false;

    private Global() {
    }
}
