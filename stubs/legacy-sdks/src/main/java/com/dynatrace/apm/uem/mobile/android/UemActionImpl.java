/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: an action kept in memory (name, tag, parent, start time, child actions and events)
 * until it is left; its reports are checked and dropped, nothing is sent.
 */
package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.data.Session;
import com.dynatrace.apm.uem.mobile.android.intf.UemActionListener;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class UemActionImpl implements UemAction {

    private static final AtomicLong lastTagId = new AtomicLong();
    private static final List<UemActionListener> listeners = new CopyOnWriteArrayList<>();

    protected final String name;
    protected final long tagId;
    protected long parentTagId;
    protected UemActionImpl parentAction;
    protected final Session session;
    private long startTime;
    protected int lcEventType;
    private volatile boolean finalized;
    private final Vector<UemActionImpl> childActions = new Vector<>();
    private final Vector<CustomSegment> childEvents = new Vector<>();

    public UemActionImpl(String name, long parentTagId) {
        this.name = name;
        this.parentTagId = parentTagId;
        this.tagId = lastTagId.incrementAndGet();
        this.session = Session.currentSession();
        this.startTime = session.getRunningTime();
    }

    public static void addActionListener(UemActionListener listener) {
        listeners.add(listener);
    }

    public String getName() {
        return name;
    }

    public long getTagId() {
        return tagId;
    }

    public void setParentTagId(long parentTagId) {
        this.parentTagId = parentTagId;
    }

    public UemActionImpl getParentAction() {
        return parentAction;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /** The agent's event type of this action (5 app start, 6 activity create, 26 activity start). */
    public void setLcEventType(int lcEventType) {
        this.lcEventType = lcEventType;
    }

    public boolean isFinalized() {
        return finalized;
    }

    /** Whether the agent made this action itself (an auto action). */
    public boolean isInternalAutoAction() {
        return false;
    }

    public void addChildAction(UemActionImpl child) {
        childActions.add(child);
    }

    public void addEvent(CustomSegment event) {
        childEvents.add(event);
    }

    /** Attaches a segment (an error or crash) to this action. */
    public void a(CustomSegment segment) {
        addEvent(segment);
    }

    public Vector<CustomSegment> getChildEventVector() {
        return new Vector<>(childEvents);
    }

    /** 2 when the action may report, -1 when the agent does not capture, -6 once it is left. */
    protected int getPreconditions() {
        return finalized ? -6 : (Core.isCapturing() ? 2 : -1);
    }

    @Override
    public int leaveAction() {
        if (finalized) {
            return -6;
        }
        finalized = true;
        for (UemActionListener listener : listeners) {
            listener.onLeaveAction(this);
        }
        return 2;
    }

    @Override
    public int reportEvent(String eventName) {
        return getPreconditions();
    }

    @Override
    public int reportValue(String valueName, int value) {
        return getPreconditions();
    }

    @Override
    public int reportValue(String valueName, double value) {
        return getPreconditions();
    }

    @Override
    public int reportValue(String valueName, String value) {
        return getPreconditions();
    }

    @Override
    public int reportError(String errorName, int errorCode) {
        return getPreconditions();
    }
}
