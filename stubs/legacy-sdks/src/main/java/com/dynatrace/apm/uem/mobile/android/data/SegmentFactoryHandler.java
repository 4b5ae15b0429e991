/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the factory of the agent's concrete segments and lifecycle actions. Those concrete
 * classes are not in the tree either, and this stand-in makes none (it records nothing, and
 * nothing here starts lifecycle collection), so each of those makers refuses with
 * UnsupportedOperationException; they are generic so that this module need not see the
 * fragment's abstract classes. The crash processor is made.
 */
package com.dynatrace.apm.uem.mobile.android.data;

import com.dynatrace.apm.uem.mobile.android.crash.CrashProcessor;

public final class SegmentFactoryHandler {

    private static final SegmentFactoryHandler instance = new SegmentFactoryHandler();

    private SegmentFactoryHandler() {
    }

    public static SegmentFactoryHandler getInstance() {
        return instance;
    }

    private static <T> T none(String what) {
        throw new UnsupportedOperationException(what + ": the agent's segments are not recorded in this build");
    }

    public <T> T createBasicSegment() {
        return none("basic segment");
    }

    public <T> T createCommonSegment() {
        return none("common segment");
    }

    public <T> T createVerboseSegment() {
        return none("verbose segment");
    }

    public <T> T createVisitSegment(String applicationId) {
        return none("visit segment");
    }

    public <T> T createErrorSegment(String name, String exceptionName, String reason, String stacktrace, long tagId) {
        return none("error segment");
    }

    public <T> T createCrashSegment(String name, String exceptionName, String stacktrace, long tagId, boolean isCrashFirstCheck) {
        return none("crash segment");
    }

    public <T> T createWebReqSegment(long timeStamp, int linkId, long elapsedTime, long rxContentLen, String serverName,
                                     int respCode, String respPhrase, String url, boolean isPrivate,
                                     long startTime, long endTime) {
        return none("web request segment");
    }

    public <T> T createLcAction(String name, long parentTagId) {
        return none("lifecycle action");
    }

    public CrashProcessor createCrashProcessor(Thread thread, Throwable throwable, String packageFilter) {
        return new CrashProcessor(thread, throwable);
    }
}
