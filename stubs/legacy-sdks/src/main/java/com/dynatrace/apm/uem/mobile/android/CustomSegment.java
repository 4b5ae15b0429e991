/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: an event of an action (name, event type, parent tag, time and sequence number), kept
 * in memory; nothing is sent.
 */
package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.data.Session;
import com.dynatrace.apm.uem.mobile.android.util.Utility;

public class CustomSegment implements Segment {

    protected final String name;
    protected int lcEventType;
    protected final long tagId;
    protected long startTime;
    protected Long mEventEndTime;
    protected final int lcSeqNum;
    protected String extraData;

    public CustomSegment(String name, int eventType, long tagId) {
        this.name = name;
        this.lcEventType = eventType;
        this.tagId = tagId;
        this.startTime = Session.currentSession().getRunningTime();
        this.lcSeqNum = Utility.getEventSeqNum();
    }

    /** A segment for a web request: started at timeStamp; the link and sizes are not kept. */
    public CustomSegment(String name, int eventType, long timeStamp, int linkId, long elapsedTime, long rxContentLen) {
        this(name, eventType, 0L);
        this.startTime = timeStamp;
        this.mEventEndTime = timeStamp + elapsedTime;
    }

    public static CustomSegment createCustomSegment(String name, int eventType, long tagId) {
        return new CustomSegment(name, eventType, tagId);
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getLcSeqNum() {
        return lcSeqNum;
    }

    public void setLcEventType(int lcEventType) {
        this.lcEventType = lcEventType;
    }

    public void updateEndTime(long endTime) {
        mEventEndTime = endTime;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    @Override
    public void update() {
    }
}
