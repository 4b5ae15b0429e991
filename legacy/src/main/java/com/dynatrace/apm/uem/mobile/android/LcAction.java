/*
 * Represents an activity lifecycle action that gathers lifecycle custom events as children. When
 * it is left, it turns them into create, start, resume and post-resume times and sequence numbers.
 * createAction builds the concrete instance through a segment factory, links it to a live parent,
 * records it on the thread and starts it in Core. leaveAction runs processFormEvents before the
 * superclass leave, so the lifecycle fields are filled first. Fields start at -1, meaning unset,
 * and any still unset after processing get the session running time or a fresh event sequence
 * number.
 */
package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.data.LcDataConstants.LcState;
import com.dynatrace.apm.uem.mobile.android.data.SegmentFactoryHandler;
import com.dynatrace.apm.uem.mobile.android.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Vector;

/**
 * LcAction is the representation of a Lifecycle Action
 */
public abstract class LcAction extends UemActionImpl {

	private static final String logTag = Global.LOG_PREFIX + LcAction.class.getSimpleName();
	
	/**
	 * ActivityName
	 */
	protected String activityName = "unknown";
	
	/**
	 * ApplicationName
	 */
	protected String applicationName = "unknown";
	
	/**
	 * OnCreate timestamp, -1 if the event is not set.
	 */
	private long onCreateTime = -1;
	
	/**
	 * OnStart timestamp, -1 if the event is not set.
	 */
	private long onStartTime = -1;
	
	/**
	 * OnResume timestamp, -1 if the event is not set.
	 */
	private long onResumeTime = -1;
	
	/**
	 * OnCreate sequence number, -1 if the event is not set.
	 */
	private int onCreateSequenceNumber = -1;
	
	/**
	 * OnStart sequence number, -1 if the event is not set.
	 */
	private int onStartSequenceNumber = -1;
	
	/**
	 * OnResume sequence number, -1 if the event is not set.
	 */
	private int onResumeSequenceNumber = -1;
	
	/**
	 * OnPostResume sequence number, -1 if the event is not set.
	 */
	private int onPostResumeSequenceNumber = -1 ;


	public LcAction(String name, long parentTagId) {
		super(name, parentTagId);
	}


	// ------------------- static methods ---------------------------------------

	public static LcAction createAction(String name, UemActionImpl parent) {
		// A null or finalized parent gives tag id 0, which means no parent. The parent link and
		// child registration happen only for a nonzero tag id.
		long parentTagId = (parent != null && !parent.isFinalized()) ? parent.getTagId() : 0L;
		LcAction newAction = SegmentFactoryHandler.getInstance().createLcAction(name, parentTagId);
		if (parentTagId != 0L)  {
			newAction.parentAction = parent;
			parent.addChildAction(newAction);
		}
        // The action is recorded on the current thread before Core is told it started.
        ActionThreadLocal.addAction(newAction);
        Core.startAction(name, 1, parentTagId, newAction);
		return newAction;
	}
	
	
	// ------------------- methods ---------------------------------------
	
	/**
	 * Adds a custom event as child of this lifecycle action.
	 */
	public int addChildEvent(String eventName) {
		// Always returns 2, whatever happens to the added event.
		addEvent( CustomSegment.createCustomSegment(eventName, 120, getTagId()) );
		return 2;
	}

	
	/**
	 * Processes the recorded lifecycle events before the action is left.
	 */
	@Override
	public int leaveAction() {
		// A finalized action returns -6 before any processing, so its recorded events are not
		// mapped again.
		if ( this.isFinalized() ) {
			return -6;
		}
		processFormEvents();
		return super.leaveAction();
	}
	
	protected void processFormEvents() {
		Vector<CustomSegment> events = getChildEventVector();
		
		/* recognised events */
		List<LcState> recognised = new ArrayList<LcState>();
		recognised.add(LcState.onActivityCreate);
		recognised.add(LcState.onActivityStart);
		recognised.add(LcState.onActivityResume);
		recognised.add(LcState.onActivityPostResume);
		
		/* get recognised events from the child events */
		Map<LcState, CustomSegment> events2add = new HashMap<LcState /*name */, CustomSegment>();
		
		if (Global.DEBUG) Utility.zlogD(logTag, String.format("%d children of action %s", events.size(), this.getName()));
		for (CustomSegment custom :  events) {
			LcState lcstate = null;
			if (Global.DEBUG) Utility.zlogD(logTag, "\t" + custom.getName());
			// Names that are not an LcState constant make valueOf throw IllegalArgumentException.
			// That exception is swallowed, so unrelated custom events are simply skipped.
			try { lcstate = LcState.valueOf(custom.getName()); } catch (IllegalArgumentException e) { }
			if ( lcstate != null && recognised.contains(lcstate) ) {
				if (Global.DEBUG) Utility.zlogD(logTag, String.format("\t\tMap event %s", custom.getName()));
				// A later event with the same state overwrites an earlier one, so the last in
				// vector order wins. For example, resume events at 100 and 250 leave 250.
				events2add.put(lcstate, custom);
			}
		}
		
		// Each state writes its own fields, so the unordered HashMap iteration does not affect the
		// result.
		for (Entry<LcState, CustomSegment> entry : events2add.entrySet()) {
			long startTime = entry.getValue().getStartTime();
			int sequenceNum = entry.getValue().getLcSeqNum();
	
			switch (entry.getKey()) {
				case onActivityCreate:
					setOnCreateTime(startTime);
					setOnCreateSequenceNumber(sequenceNum);
				break;
				
				case onActivityStart:
					setOnStartTime(startTime);
					setOnStartSequenceNumber(sequenceNum);
				break;
				
				case onActivityResume:
					setOnResumeTime(startTime);
					setOnResumeSequenceNumber(sequenceNum);
				break;
				
				case onActivityPostResume:
					// Post-resume carries only a sequence number; this class has no post-resume
					// time field.
					setOnPostResumeSequenceNumber(sequenceNum);
				break;
			}
		}
		
		// If the onStartTime is not set, but the onResumeTime is set,
		// then the stored onResumeTime has to be transmitted as onStartTime.
		if ( (getOnStartTime() == -1) && (getOnResumeTime() != -1) ) {
			setOnStartTime(getOnResumeTime());
			setOnStartSequenceNumber(getOnResumeSequenceNumber());
		}
		
		/* 
		 * If an event is missing we still need to set it,
		 * so that we have always time and sequence number
		 * available for our action.
		 */
		if (getOnCreateTime() <= -1)
			setOnCreateTime(session.getRunningTime());
		
		if (getOnCreateSequenceNumber() <= 1)
			setOnCreateSequenceNumber(Utility.getEventSeqNum());
		
		// After the resume fallback above, the start time can only still be unset when resume was
		// also missing. Both then take the same running time.
		if (getOnStartTime() <= -1)
			setOnStartTime(session.getRunningTime());
		
		if (getOnStartSequenceNumber() <= 1)
			setOnStartSequenceNumber(Utility.getEventSeqNum());
		
		if (getOnResumeTime() <= -1)
			setOnResumeTime(session.getRunningTime());
		
		if (getOnResumeSequenceNumber() <= 1)
			setOnResumeSequenceNumber(Utility.getEventSeqNum());
		
		if (getOnPostResumeSequenceNumber() <= 1)
			setOnPostResumeSequenceNumber(Utility.getEventSeqNum());
	}
	
	@Override
	protected int getPreconditions() {
		// Finalization is checked first, so a finalized action returns -6 even while capturing.
		// Otherwise the result is 2 when capturing and -1 when not.
		return this.isFinalized() ? -6 : ( (Core.isCapturing()) ? 2 : -1);
	}
	
	public long getOnCreateTime() {
		return onCreateTime;
	}
	
	protected void setOnCreateTime(long onCreateTime) {
		this.onCreateTime = onCreateTime;
	}
	
	public long getOnStartTime() {
		return onStartTime;
	}
	
	private void setOnStartTime(long onStartTime) {
		this.onStartTime = onStartTime;
	}
	
	public int getOnCreateSequenceNumber() {
		return onCreateSequenceNumber;
	}
	
	protected void setOnCreateSequenceNumber(int onCreateSequenceNumber) {
		this.onCreateSequenceNumber = onCreateSequenceNumber;
	}
	
	public int getOnStartSequenceNumber() {
		return onStartSequenceNumber;
	}
	
	private void setOnStartSequenceNumber(int onStartSequenceNumber) {
		this.onStartSequenceNumber = onStartSequenceNumber;
	}
	
	public int getOnPostResumeSequenceNumber() {
		return onPostResumeSequenceNumber;
	}
	
	private void setOnPostResumeSequenceNumber(int onPostResumeSequenceNumber) {
		this.onPostResumeSequenceNumber = onPostResumeSequenceNumber;
	}
	
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	
	public String getActivityName() {
		return activityName;
	}
	
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	
	public String getApplicationName() {
		return applicationName;
	}
	
	protected long getOnResumeTime() {
		return onResumeTime;
	}
	
	protected void setOnResumeTime(long onResumeTime) {
		this.onResumeTime = onResumeTime;
	}
	
	protected int getOnResumeSequenceNumber() {
		return onResumeSequenceNumber;
	}
	
	protected void setOnResumeSequenceNumber(int onResumeSequenceNumber) {
		this.onResumeSequenceNumber = onResumeSequenceNumber;
	}


	/**
     * Updates the start time of the LcAction by running time.
     * Resets the parent tag id to 0.
     * 
     * @return
     *        true if the start time was updated, false otherwise
	 */
	public boolean updateStartTime() {
		boolean result = false;
		
		/*
		 * Update start time only if delta is more than 5000ms
		 */
		if ((session.getRunningTime() - getStartTime()) > 5000) {
			setStartTime(session.getRunningTime());
			setParentTagId(0);
			result = true;
		}
		
		return result;
	}
}
