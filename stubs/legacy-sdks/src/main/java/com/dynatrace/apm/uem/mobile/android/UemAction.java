/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: a user action the app enters, reports on and leaves. The int results are the agent's
 * status codes: 2 success, -1 not capturing, -4 no such action, -6 action already left.
 */
package com.dynatrace.apm.uem.mobile.android;

public interface UemAction {

    int leaveAction();

    int reportEvent(String eventName);

    int reportValue(String valueName, int value);

    int reportValue(String valueName, double value);

    int reportValue(String valueName, String value);

    int reportError(String errorName, int errorCode);
}
