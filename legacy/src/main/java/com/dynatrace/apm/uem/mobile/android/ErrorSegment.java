/*
 * Adds an exception name, reason and stack trace to CustomSegment, with event type 28;
 * createErrorSegment obtains instances from SegmentFactoryHandler instead of constructing them
 * directly.
 */
package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.data.SegmentFactoryHandler;

public abstract class ErrorSegment extends CustomSegment {

	public String exceptionName;
	public String reason;
	public String stacktrace;	

	public ErrorSegment(String name, String exceptionName, String reason, String stacktrace, long tagId) {
	    super(name, 6, tagId);
		this.setLcEventType(28);
		this.exceptionName = exceptionName;
		this.reason = reason;
		this.stacktrace = stacktrace;
	}
	
	protected static ErrorSegment createErrorSegment(final String name, final String exceptionName, final String reason, final String stacktrace, final long tagId){
		return SegmentFactoryHandler.getInstance().createErrorSegment(name, exceptionName, reason, stacktrace, tagId);
	}

}
