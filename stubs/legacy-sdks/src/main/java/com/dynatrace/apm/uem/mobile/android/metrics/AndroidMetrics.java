/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the device metrics the segments would carry; none are collected.
 */
package com.dynatrace.apm.uem.mobile.android.metrics;

public final class AndroidMetrics {

    private static final AndroidMetrics instance = new AndroidMetrics();

    private AndroidMetrics() {
    }

    public static AndroidMetrics getInstance() {
        return instance;
    }

    public void updateBasicMetrics() {
    }

    public void updateCommonMetrics() {
    }
}
