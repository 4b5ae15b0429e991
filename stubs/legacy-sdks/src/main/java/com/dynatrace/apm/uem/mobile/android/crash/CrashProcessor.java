/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: reads an uncaught exception: its class, reason, the source line it came from and its
 * stack trace (frames separated by "!:-:!", the short one up to ten frames).
 */
package com.dynatrace.apm.uem.mobile.android.crash;

public class CrashProcessor {

    private static final String SEPARATOR = "!:-:!";
    private static final int SHORT_FRAMES = 10;

    private final Thread thread;
    private final Throwable throwable;

    public CrashProcessor(Thread thread, Throwable throwable) {
        this.thread = thread;
        this.throwable = throwable;
    }

    public String getExClassName() {
        return throwable.getClass().getName();
    }

    public String getReason() {
        String message = throwable.getMessage();
        return message != null ? message : throwable.getClass().getSimpleName();
    }

    /** The first frame in a class of the package (any frame without a filter), or "". */
    public String getSourceLine(String packageFilter) {
        for (StackTraceElement frame : throwable.getStackTrace()) {
            if (packageFilter == null || frame.getClassName().startsWith(packageFilter)) {
                return frame.toString();
            }
        }
        return "";
    }

    public StringBuilder getStackTrace() {
        return trace(Integer.MAX_VALUE);
    }

    public StringBuilder getShortStackTrace() {
        return trace(SHORT_FRAMES);
    }

    private StringBuilder trace(int maxFrames) {
        StringBuilder trace = new StringBuilder();
        trace.append(thread != null ? thread.getName() + ": " : "").append(throwable);
        int frames = 0;
        for (Throwable t = throwable; t != null && frames < maxFrames; t = t.getCause()) {
            if (t != throwable) {
                trace.append(SEPARATOR).append("Caused by: ").append(t);
            }
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frames++ >= maxFrames) {
                    break;
                }
                trace.append(SEPARATOR).append("at ").append(frame);
            }
        }
        return trace;
    }
}
