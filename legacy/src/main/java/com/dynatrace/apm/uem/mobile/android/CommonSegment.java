/*
 * Holds the current session and throttles refreshes of the shared common metrics. Each update
 * stores the given session, but refreshes metrics only if more than five seconds have passed since
 * the last refresh. Subclasses supply GPS location handling.
 */
package com.dynatrace.apm.uem.mobile.android;

import android.location.Location;

import com.dynatrace.apm.uem.mobile.android.data.SegmentFactoryHandler;
import com.dynatrace.apm.uem.mobile.android.data.Session;
import com.dynatrace.apm.uem.mobile.android.metrics.AndroidMetrics;

public abstract class CommonSegment implements Segment {

    protected AdkSettings adk;

    public String mockDeviceLocation = "";
    
	protected Long mtsOcUpdt; ///< Last common metrics update time; used to tell if it's time for refresh
	private final long updateIntervalMillis = 5000;

	public AndroidMetrics metrics;

    protected static CommonSegment createCommonSegment() {
        return SegmentFactoryHandler.getInstance().createCommonSegment();
    }

    public abstract void setGpsLocation(Location gpsLocation);

    public CommonSegment() {
        adk = AdkSettings.getInstance();
		metrics = AndroidMetrics.getInstance();
		// Starting at 0 makes the first update refresh at once.
		mtsOcUpdt = 0L;
		session = Session.currentSession();
	}
	
	public void update(Session session) {

		// The session is replaced even when the refresh is skipped.
		this.session = session;
		// Last refresh at 10000: a call at 14000 gives 4000, skipped; 15001 gives 5001, refreshed.
		if ((System.currentTimeMillis() - mtsOcUpdt) > updateIntervalMillis) {
			mtsOcUpdt = System.currentTimeMillis();
			metrics.updateCommonMetrics();
		}
	}

    public Session session;	///< Current session
}
