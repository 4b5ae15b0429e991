/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: a piece of monitoring data, brought up to date before it would be sent.
 */
package com.dynatrace.apm.uem.mobile.android;

public interface Segment {

    void update();
}
