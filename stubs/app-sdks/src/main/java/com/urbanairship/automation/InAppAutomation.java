// Stand-in for the Airship (Urban Airship) SDK (not served by the registry): the members the app calls.
package com.urbanairship.automation;

public class InAppAutomation {
    private static final InAppAutomation INSTANCE = new InAppAutomation();

    private boolean paused;

    public static InAppAutomation shared() {
        return INSTANCE;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
