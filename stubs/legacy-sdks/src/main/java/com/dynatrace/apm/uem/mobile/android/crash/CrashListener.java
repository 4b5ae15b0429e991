/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: told of an uncaught exception.
 */
package com.dynatrace.apm.uem.mobile.android.crash;

public interface CrashListener {

    void notifyCrash(Thread thread, Throwable ex, long timestamp);
}
