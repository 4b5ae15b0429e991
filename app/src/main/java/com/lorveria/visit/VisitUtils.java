/*
 * Helpers shared by VisitManager and FilterUtils: counting visits across clusters, finding the
 * cluster with the oldest visit, and checking a visit's locations for consent flags. They also
 * hold the time-gap and distance tests that split the location stream into visits, where the
 * distance limit grows as accuracy gets worse.
 */
package com.lorveria.visit;

import android.content.Context;

import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.geodata.model.SPTVisit;
import com.lorveria.geodata.model.VisitCluster;
import com.lorveria.metadata.config.RemoteConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class VisitUtils {
    static int totalCount(ArrayList<VisitCluster> visitGroups) {
        int count = 0;
        for (VisitCluster group : visitGroups) {
           count += group.getVisitCount();
        }

        return count;
    }

    /**
     * Starts from the current time, so a group with no visits, or with a start time of 0, is
     * picked only as the first group seen; any later group with an earlier nonzero start replaces
     * it. It returns null only for an empty list.
     */
    static VisitCluster findOldestGroup(ArrayList<VisitCluster> visitGroups) {
        long oldestTime = System.currentTimeMillis();
        VisitCluster oldestGroup = null;
        for (VisitCluster group : visitGroups) {
            long startTime = System.currentTimeMillis();
            SPTVisit visit = group.getOldestVisit();
            if (visit != null) {
                startTime = visit.getStartTime();
            }
            if (oldestGroup == null || (startTime != 0 && oldestTime > startTime)) {
                oldestGroup = group;
                oldestTime = startTime;
            }
        }

        return oldestGroup;
    }

    /**
     * Returns true at the first flagged location, and false for a visit with no locations.
     */
    public static boolean hasLocationWithConsentData(SPTVisit visit) {
        for (GeoLocation location : visit.getLocations()) {
            if (location.hasConsentData()) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasLocationWithConsentMedia(SPTVisit visit) {
        for (GeoLocation location : visit.getLocations()) {
           if (location.hasConsentMedia()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scales the distance limit by how far the location's accuracy exceeds the configured
     * threshold, never below 1. Example: accuracy 150 with a threshold of 50 gives 3, tripling the
     * limit, while accuracy 20 gives 1. A threshold of 0 turns scaling off and avoids dividing by
     * zero.
     */
    private static float getAccuracyFactor(Context context, GeoLocation location) {
        int accuracyDivisor = RemoteConfig.Companion.getInstance(context).getVisitPreferences().getVisitManagerMinAccThreshold();

        if (accuracyDivisor == 0) {
            return 1;
        } else {
            float accuracyFactor = location.getAccuracy() / accuracyDivisor;

            if (accuracyFactor < 1) {
                accuracyFactor = 1;
            }

            return accuracyFactor;
        }
    }

    /**
     * The check is strictly greater than Tmax minutes, so a gap of exactly Tmax keeps the same
     * visit.
     */
    static boolean isTimeGapExceeded(Context context, GeoLocation location, GeoLocation previousLocation) {
        RemoteConfig remoteConfig = RemoteConfig.Companion.getInstance(context);

        int maxTimeGapMinutes = remoteConfig.getVisitPreferences().getVisitManagerTmax();

        boolean hasTimeGapExceeded = location.getTime() - previousLocation.getTime() > TimeUnit.MINUTES.toMillis(maxTimeGapMinutes);
        return hasTimeGapExceeded;
    }

    /**
     * Measures from the visit's start location, not the previous one, so slow drift adds up until
     * it passes Dmax times the accuracy factor.
     */
    static boolean isDistanceExceeded(Context context, GeoLocation location, GeoLocation visitStartLocation) {
        float distanceFromStart = visitStartLocation.distanceTo(location);
        float accuracyFactor = getAccuracyFactor(context, location);
        float distanceThreshold = RemoteConfig.Companion.getInstance(context).getVisitPreferences().getVisitManagerDmax() * accuracyFactor;
        return distanceFromStart > distanceThreshold;
    }
}
