package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.data.SegmentFactoryHandler;
import com.dynatrace.apm.uem.mobile.android.data.Session;

/**
 * Use to mark a visit of a user to your Android application.
 */
public abstract class VisitSegment extends CustomSegment {

    private static final int visitEventType = 9;

    public VisitSegment(final String name) {
        super(name, 5, 0L);
    }

    /**
     * Creates a new visit segment
     *
     * @return the VisitSegment
     */
    protected static VisitSegment createVisitSegment() {
        // Defaults the end time to how long the current session has been running.
        return createVisitSegment(Session.currentSession().getRunningTime());
    }

    /**
     * Creates a new visit segment
     *
     * @param endTime the end time of the visit
     * @return the new segment
     */
    protected static VisitSegment createVisitSegment(long endTime) {
        // The factory builds the segment under the application id; the visit type is then set
        // before the end time is applied.
        final VisitSegment visitSegment = SegmentFactoryHandler.getInstance()
                .createVisitSegment(AdkSettings.applId);
        visitSegment.setVisitType();
        visitSegment.updateEndTime(endTime);
        return visitSegment;
    }

    /**
     * Set the visit event type.
     */
    private void setVisitType() {
        // Overrides the event type given by the constructor with 9, the visit event type.
        lcEventType = visitEventType;
    }

    /**
     * Sets the time when the event ended
     */
    void setEventEndTime(final Long eventEndTime) {
        mEventEndTime = eventEndTime;
    }

}
