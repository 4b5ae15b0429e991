/*
 * Error segment for crashes that also carries the crash's event time and session id as strings.
 * Instances come from SegmentFactoryHandler through createCrashSegment, and CrashReporter fills
 * the two fields through the setters.
 */
package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.data.SegmentFactoryHandler;

public abstract class CrashSegment extends ErrorSegment {
    public String crashEventTime;
    public String crashSessionID;

    public CrashSegment(String name, String exceptionName, String stacktrace, long tagId) {
        super(name, name, exceptionName, stacktrace, tagId);
        // Set after super, so it replaces the event type 28 assigned by ErrorSegment's
        // constructor.
        this.setLcEventType(3);
    }

    protected static CrashSegment createCrashSegment(final String name, final String exceptionName, final String stacktrace, final long tagId, final boolean isCrashFirstCheck){
        return SegmentFactoryHandler.getInstance().createCrashSegment(name, exceptionName, stacktrace, tagId, isCrashFirstCheck);
    }

    public void setCrashSessionID(String crashSessionID) {
        this.crashSessionID = crashSessionID;
    }

    public void setCrashEventTime(String crashEventTime) {
        this.crashEventTime = crashEventTime;
    }
}
