/*
 * Maps the search period strings "JOUR", "SEMAINE" and "MOIS" to constants, and toString returns
 * the same string, so parse(p.toString()) gives back p.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public enum PjHealthSearchPeriod {

    DAY("JOUR"),
    WEEK("SEMAINE"),
    MONTH("MOIS");

    private String mValue;

    PjHealthSearchPeriod(String period) {
        this.mValue = period;
    }

    @Override
    public String toString() {
        return mValue;
    }

    @Nullable
    public static PjHealthSearchPeriod parse(@NonNull String value) {

        // The match is exact and case-sensitive: "SEMAINE" gives WEEK and "semaine" gives null. A
        // null value also returns null, because equals(null) is false.
        for (PjHealthSearchPeriod period : PjHealthSearchPeriod.values()) {
            if (period.mValue.equals(value)) {
                return period;
            }
        }

        return null;
    }
}
