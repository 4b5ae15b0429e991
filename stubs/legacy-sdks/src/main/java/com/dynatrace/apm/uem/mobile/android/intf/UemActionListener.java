/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: told when an action is left.
 */
package com.dynatrace.apm.uem.mobile.android.intf;

import com.dynatrace.apm.uem.mobile.android.UemActionImpl;

public interface UemActionListener {

    void onLeaveAction(UemActionImpl action);
}
