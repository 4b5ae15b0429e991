/*
 * Abstract segment base that, when built, takes the shared metrics object and the current session;
 * update can later rebind the session.
 */
package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.data.SegmentFactoryHandler;
import com.dynatrace.apm.uem.mobile.android.data.Session;
import com.dynatrace.apm.uem.mobile.android.metrics.AndroidMetrics;

public abstract class VerboseSegment implements Segment {
	public Session session = null;
	public AndroidMetrics metrics = null;

	public VerboseSegment() {
		metrics = AndroidMetrics.getInstance();
		// Goes through update, so a subclass override also runs here, before that subclass's own
		// fields are set.
		update(Session.currentSession());
	}

	public void update(Session session) {
		this.session = session;
	}

	protected static VerboseSegment createVerboseSegment() {
		return SegmentFactoryHandler.getInstance().createVerboseSegment();
	}

}
