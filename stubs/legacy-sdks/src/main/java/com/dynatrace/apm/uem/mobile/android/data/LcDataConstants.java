/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the lifecycle states of an activity that the agent names.
 */
package com.dynatrace.apm.uem.mobile.android.data;

public final class LcDataConstants {

    private LcDataConstants() {
    }

    public enum LcState {
        onActivityCreate, onActivityStart, onActivityRestart, onActivityResume, onActivityPostResume
    }
}
