/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the agent's logging (to the Android log) and its event sequence counter.
 */
package com.dynatrace.apm.uem.mobile.android.util;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public final class Utility {

    private static final AtomicInteger eventSeqNum = new AtomicInteger();

    private Utility() {
    }

    public static void zlogD(String tag, String message) {
        Log.d(tag, message);
    }

    public static void zlogD(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void zlogI(String tag, String message) {
        Log.i(tag, message);
    }

    public static void zlogW(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zlogE(String tag, String message) {
        Log.e(tag, message);
    }

    public static void zlogE(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** The next event sequence number (1 after a reset). */
    public static int getEventSeqNum() {
        return eventSeqNum.incrementAndGet();
    }

    public static void resetEventSeqNum() {
        eventSeqNum.set(0);
    }

    /** The target SDK of the app, or 0 without a context. */
    public static int getAppTargetSdk(Context context) {
        return context == null ? 0 : context.getApplicationInfo().targetSdkVersion;
    }
}
