/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the one action the agent opens by itself while something loads; its timer only marks
 * whether it is waiting to close, nothing closes it but closeAll.
 */
package com.dynatrace.apm.uem.mobile.android;

import java.util.Properties;

public class AutoUemAction extends UemActionImpl {

    private static AutoUemAction current;
    private static Properties autoInstrProperties;

    private boolean timerRunning;

    private AutoUemAction(String name) {
        super(name, 0L);
    }

    /** The open auto action, or null. */
    public static synchronized AutoUemAction getAutoUemAction() {
        return (current != null && !current.isFinalized()) ? current : null;
    }

    /** Opens the auto action; a startTime of -1 means now. */
    public static synchronized AutoUemAction createAutoUemAction(String name, long startTime) {
        current = new AutoUemAction(name);
        if (startTime >= 0) {
            current.setStartTime(startTime);
        }
        current.timerRunning = true;
        return current;
    }

    public static void setAutoInstrProperties(Properties props) {
        autoInstrProperties = props;
    }

    public static synchronized void closeAll() {
        if (current != null) {
            current.leaveAction();
            current = null;
        }
    }

    @Override
    public boolean isInternalAutoAction() {
        return true;
    }

    public void startTimer() {
        timerRunning = true;
    }

    public void cancelTimer() {
        timerRunning = false;
    }

    /** Drops the action without reporting it. */
    public void discardAction() {
        timerRunning = false;
        synchronized (AutoUemAction.class) {
            if (current == this) {
                current = null;
            }
        }
    }
}
