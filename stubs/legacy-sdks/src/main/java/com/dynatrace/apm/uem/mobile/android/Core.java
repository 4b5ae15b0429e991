/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the agent's core, with the short member names the fragment calls. It sends nothing:
 * actions and segments are dropped, the sender refuses every record, and web request tags are
 * made from the visitor, session and action ids.
 */
package com.dynatrace.apm.uem.mobile.android;

import android.content.Context;

import com.dynatrace.apm.uem.mobile.android.data.Session;
import com.dynatrace.apm.uem.mobile.android.util.Utility;

import java.io.File;
import java.util.Random;

public final class Core {

    private static final String logTag = Global.LOG_PREFIX + Core.class.getSimpleName();

    private static final long visitorId = Math.abs(new Random().nextLong());

    /** The agent's sender. */
    public static final Sender d = new Sender();

    private Core() {
    }

    /** Sends records to the monitoring server; here there is none. */
    public static final class Sender {

        private Sender() {
        }

        /** Sends a record with an attached file; always false (not sent). */
        public boolean a(String attachedFilePath, CustomSegment record) {
            return false;
        }

        public void stopTimerLoop() {
        }
    }

    public static void startAction(String name, int actionType, long parentTagId, UemActionImpl action) {
        if (Global.DEBUG)
            Utility.zlogD(logTag, "action " + name + " (not sent)");
    }

    public static boolean isCapturing() {
        return DynatraceUEM.uemCaptureStatus() == 2;
    }

    public static void saveSegment(CustomSegment segment) {
        if (Global.DEBUG)
            Utility.zlogD(logTag, "segment " + segment.getName() + " (not sent)");
    }

    public static long getVisitorId() {
        return visitorId;
    }

    public static String getDefaultRequestTag() {
        return "";
    }

    public static String getRequestTag(long tagId) {
        return visitorId + "_" + Session.currentSession().sessionId + "_" + tagId;
    }

    /** Whether full crash records can be sent; never here. */
    public static boolean e() {
        return false;
    }

    /** The agent's working directory. */
    public static File f() {
        Context context = AdkSettings.getInstance().getContext();
        File dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "dynatrace");
        dir.mkdirs();
        return dir;
    }

    /** Extra data attached to a crash; none. */
    public static String b() {
        return "";
    }

    /** Waits for pending records to be sent, up to the given milliseconds; none are pending. */
    public static void a(int millis) {
    }
}
