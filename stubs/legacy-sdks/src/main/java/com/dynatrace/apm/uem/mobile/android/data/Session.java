/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the current visit session, its id and how long it has run.
 */
package com.dynatrace.apm.uem.mobile.android.data;

public final class Session {

    private static Session current;

    public final long sessionId;
    private final long startTime;

    private Session(long sessionId) {
        this.sessionId = sessionId;
        this.startTime = System.currentTimeMillis();
    }

    public static synchronized Session currentSession() {
        startNewSessionIfNeeded();
        return current;
    }

    public static synchronized void startNewSessionIfNeeded() {
        if (current == null) {
            current = new Session(1);
        }
    }

    /** Milliseconds since the session started. */
    public long getRunningTime() {
        return System.currentTimeMillis() - startTime;
    }
}
