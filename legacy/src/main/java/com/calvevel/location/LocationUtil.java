package com.calvevel.location;

import android.location.Location;

/**
 * Rules to choose between two locations.
 */
public final class LocationUtil {

    private static final long SIGNIFICANT_TIME_MS = 2 * 60 * 1000;
    private static final float SIGNIFICANT_ACCURACY_M = 200;

    private LocationUtil() {
    }

    /**
     * True when location should replace currentBestLocation: any location beats none, a location
     * two minutes newer wins, one two minutes older loses; otherwise the more accurate wins, a
     * newer one of equal accuracy wins, and a newer, slightly less accurate one wins when it comes
     * from the same provider. A null location never wins.
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (location == null) {
            return false;
        }
        if (currentBestLocation == null) {
            return true;
        }

        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > SIGNIFICANT_TIME_MS;
        boolean isSignificantlyOlder = timeDelta < -SIGNIFICANT_TIME_MS;
        boolean isNewer = timeDelta > 0;

        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }

        float accuracyDelta = location.getAccuracy() - currentBestLocation.getAccuracy();
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > SIGNIFICANT_ACCURACY_M;
        boolean isFromSameProvider = location.getProvider() == null
                ? currentBestLocation.getProvider() == null
                : location.getProvider().equals(currentBestLocation.getProvider());

        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }
}
