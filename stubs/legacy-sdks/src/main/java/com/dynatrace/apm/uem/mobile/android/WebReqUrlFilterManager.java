/*
 * Stand-in for the Dynatrace AppMon UEM agent (com.dynatrace.apm.uem.mobile.android), which no
 * registry serves. The tree holds a fragment of the agent; this class is part of the agent's
 * outside code that the fragment imports and the tree lacks.
 * Here: the web request filters read from the agent's properties; no web request is tagged,
 * so it only keeps them.
 */
package com.dynatrace.apm.uem.mobile.android;

import java.util.Properties;

public final class WebReqUrlFilterManager {

    private static Properties properties;

    private WebReqUrlFilterManager() {
    }

    /** Takes the agent's runtime properties (null when there are none). */
    public static void start(Properties props) {
        properties = props;
    }
}
