/*
 * Instances come only from create(), as the constructor is private; they hold no state.
 */
package fr.evromex.tools.log;

import android.support.annotation.NonNull;

public class StrictModeEnabler {
    
    private StrictModeEnabler() {
    }

    @NonNull
    public static StrictModeEnabler create() {
        return new StrictModeEnabler();
    }

    public void enableStrictModeIfNeeded() {
    }
}
