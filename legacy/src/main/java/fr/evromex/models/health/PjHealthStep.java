/*
 * Maps "goto" strings to health search steps. Each value equals its constant name, and toString
 * returns it.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public enum PjHealthStep {

    CATEGORY("CATEGORY"),
    INTERVENTION("INTERVENTION"),
    CALENDAR("CALENDAR"),
    AVAILABILITY("AVAILABILITY"),
    RESUME("RESUME");

    private String mValue;

    PjHealthStep(String value) {
        this.mValue = value;
    }

    @Override
    public String toString() {
        return mValue;
    }

    @Nullable
    public static PjHealthStep parse(@NonNull String value) {

        // Unlike valueOf, an unknown or null value returns null instead of throwing, and the match
        // is case-sensitive.
        for (PjHealthStep step : PjHealthStep.values()) {
            if (step.mValue.equals(value)) {
                return step;
            }
        }

        return null;
    }
}
