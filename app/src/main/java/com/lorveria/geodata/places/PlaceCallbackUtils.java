/*
 * Static helpers that decide whether a home, work or custom place callback should fire for a
 * location, and how an incoming callback config merges with stored ones. Configs are paired by
 * place type and transition. A location passes when its distance fits the config's radius, or the
 * configured place maximum, in the direction the transition needs: inside for ENTER, outside for
 * EXIT. Separate checks for minimum hours since the last event and an hour-of-day window decide
 * timing. Place preferences are read through ConfigProvider on each call, and the
 * CopyOnWriteArrayList arguments are iterated over snapshots, so each loop sees a fixed list.
 */
package com.lorveria.geodata.places;

import android.content.Context;
import android.location.Location;

import com.lorveria.helper.LogManager;
import com.lorveria.metadata.config.ConfigProvider;
import com.lorveria.metadata.config.storage.PlacePrefs;
import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.visit.VisitManager;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlaceCallbackUtils {
    /**
     * Whether the distance is less than the max distance (the given one, or the configured
     * place distance max by default).
     *
     * @param distance     distance between parameter Places and Locations
     * @param maxDistance  maximum distance to compare
     * @return true if this distance is smaller that max distance
     */
    static boolean isWithinDistance(Context context, final float distance, Integer maxDistance) {
        // Only exactly -1 is rejected outright; any other value, including other negatives, goes
        // on to the comparison.
        if (distance ==  -1) return false;

        final PlacePrefs placePrefs = ConfigProvider.get(context).getPlacePreferences();
        // A null maxDistance falls back to the configured place maximum. With a max of 200, a
        // distance of 150 is within and 200 is not, because the test is strict.
        final int filteredMaxDistance = maxDistance != null ? maxDistance : placePrefs.getPlaceDistanceMax();

        return distance < filteredMaxDistance;
    }

    /**
     * Decides whether an incoming config is added, replaces a stored one or is ignored. With no
     * stored config of the same transition and type, the answer is ADD.
     */
    static SPTPlaceCallbackConfig.ConfAction findConfAction(
            final CopyOnWriteArrayList<SPTPlaceCallbackConfig> sptPlaceCallbackConfigList,
            final SPTPlaceCallbackConfig newCallbackConfig) {
        // Only the first stored config with the same transition and type is compared; any later
        // ones with that pair are never looked at.
        for (SPTPlaceCallbackConfig callbackConfigCursor : sptPlaceCallbackConfigList) {
            if (newCallbackConfig.transition == callbackConfigCursor.transition
                    && newCallbackConfig.type == callbackConfigCursor.type) {
                // There is already a callback listening for this place and transition.
                return resolveConfAction(newCallbackConfig, callbackConfigCursor);
            }
        }

        // By default, always add a config if we don't find an existing one.
        return SPTPlaceCallbackConfig.ConfAction.ADD;
    }

    /**
     * The place feature must be switched on in the configuration and PlaceCallbackHelper's start
     * flag must be set; either one false blocks places.
     */
    static boolean isPlacesAllowed(Context context) {
        final boolean isPlaceActivated = ConfigProvider.get(context).getPlacePreferences().isSptConfigPlaceActivated();
        final boolean shouldStart = PlaceCallbackHelper.getShouldStart(context);
        return isPlaceActivated && shouldStart;
    }

    /**
     * Returns the first entry with the same type and transition, or null; ids, distances and hours
     * are not compared.
     */
    static SPTPlaceCallbackConfig findMatchingConfig(CopyOnWriteArrayList<SPTPlaceCallbackConfig> list, SPTPlaceCallbackConfig geofenceCallbackConf) {
        for (SPTPlaceCallbackConfig callbackConfigCursor : list) {
            if (callbackConfigCursor.type == geofenceCallbackConf.type
                    && callbackConfigCursor.transition == geofenceCallbackConf.transition) {
                return callbackConfigCursor;
            }
        }
        return null;
    }

    /**
     * For HOME or WORK, returns the config whose transition holds at this location: the first
     * stored config of that type and transition if one exists, otherwise a fresh default one. It
     * returns null when the place is unknown, when the transition does not hold, or for any other
     * place type.
     */
    static SPTPlaceCallbackConfig findCallbackConfig(Context context, GeoLocation location, VisitManager visitManager, SPTPlaceCallbackConfig.PlaceType placeType, SPTPlaceCallbackConfig.PlaceTransition placeTransition, CopyOnWriteArrayList<SPTPlaceCallbackConfig> callbackList) {
        switch (placeType) {
            case HOME:
                // Without a known home place there is no distance to measure, so HOME yields null.
                if (visitManager.getHomePlace() == null) {
                    break;
                }
                // The loop finds the same first entry that hasConfig found, and that entry alone
                // decides: it is returned or null is. A stored config that fails never falls back
                // to the default.
                if (PlaceCallbackUtils.hasConfig(SPTPlaceCallbackConfig.PlaceType.HOME, placeTransition, callbackList)) {
                    for (SPTPlaceCallbackConfig callbackConfigCursor : callbackList) {
                        if (callbackConfigCursor.getType() == SPTPlaceCallbackConfig.PlaceType.HOME
                                && callbackConfigCursor.getTransition() == placeTransition) {

                            // The stored config's own distance is the radius. For example, a home
                            // 300 m away with a radius of 500 is within, so ENTER returns this
                            // config and EXIT returns null.
                            final boolean isWithinDistance = PlaceCallbackUtils.isWithinDistance(
                                    context,
                                    visitManager.getHomePlace().distanceFrom(location),
                                    callbackConfigCursor.distance);

                            if (isValidTransition(placeTransition, isWithinDistance)) {
                                return callbackConfigCursor;
                            } else {
                                return null;
                            }
                        }
                    }
                } else {
                    // With no stored config, the default's radius is the configured place maximum,
                    // so the check uses the preference limit.
                    final SPTPlaceCallbackConfig homeConfig = createDefaultConfig(
                            context,
                            placeTransition,
                            SPTPlaceCallbackConfig.PlaceType.HOME);

                    final boolean isWithinDistance = PlaceCallbackUtils.isWithinDistance(
                            context,
                            visitManager.getHomePlace().distanceFrom(location),
                            homeConfig.distance);

                    if (isValidTransition(placeTransition, isWithinDistance)) {
                        return homeConfig;
                    } else {
                        return null;
                    }
                }
                // Reached only if the loop matched nothing. That can happen when the list changed
                // between hasConfig and the loop, because each one iterates its own snapshot. The
                // method then ends with null.
                break;
            // WORK follows the same steps as HOME, measured from the work place.
            case WORK:
                if (visitManager.getWorkPlace() == null) {
                    break;
                }
                if (PlaceCallbackUtils.hasConfig(SPTPlaceCallbackConfig.PlaceType.WORK, placeTransition, callbackList)) {
                    for (SPTPlaceCallbackConfig callbackConfigCursor : callbackList) {
                        if (callbackConfigCursor.getType() == SPTPlaceCallbackConfig.PlaceType.WORK
                                && callbackConfigCursor.getTransition() == placeTransition) {

                            final boolean isWithinDistance = PlaceCallbackUtils.isWithinDistance(
                                    context,
                                    visitManager.getWorkPlace().distanceFrom(location),
                                    callbackConfigCursor.distance);

                            if (isValidTransition(placeTransition, isWithinDistance)) {
                                return callbackConfigCursor;
                            } else {
                                return null;
                            }
                        }
                    }
                } else {
                    final SPTPlaceCallbackConfig workConfig = createDefaultConfig(
                            context,
                            placeTransition,
                            SPTPlaceCallbackConfig.PlaceType.WORK);

                    final boolean isWithinDistance = PlaceCallbackUtils.isWithinDistance(
                            context,
                            visitManager.getWorkPlace().distanceFrom(location),
                            workConfig.distance);

                    if (isValidTransition(placeTransition, isWithinDistance)) {
                        return workConfig;
                    } else {
                        return null;
                    }
                }
        }
        // Other place types, a missing home or work place, and unmatched loops all end here.
        return null;
    }

    /**
     * Returns the first non-null config whose centre lies strictly within its own distance of the
     * location. With a distance of 100, a centre 80 m away is returned and one exactly 100 m away
     * is not.
     */
    static SPTPlaceCallbackConfig findNearbyConfig(Context context, GeoLocation location, CopyOnWriteArrayList<SPTPlaceCallbackConfig> callbackList) {
        if (location == null || callbackList == null) {
            return null;
        }

        for (SPTPlaceCallbackConfig callbackCursor : callbackList) {
            if (callbackCursor == null) {
                continue;
            }
            // Location needs a provider name; only the coordinates set below are used for the
            // distance.
            final Location callbackLatLng = new Location("Dummy Provider");

            callbackLatLng.setLatitude(callbackCursor.latitude);
            callbackLatLng.setLongitude(callbackCursor.longitude);

            final GeoLocation callbackLocation = new GeoLocation(context, callbackLatLng);
            if (location.distanceTo(callbackLocation) < callbackCursor.distance) {
                return callbackCursor;
            }
        }
        return null;
    }

    /**
     * Looks only at entries whose id equals monitoredPlaceId, and returns the first one whose
     * centre is farther away than its distance. A location exactly at the distance is neither near
     * in findNearbyConfig nor far here.
     */
    static SPTPlaceCallbackConfig findFarConfig(Context context, int monitoredPlaceId, GeoLocation location, CopyOnWriteArrayList<SPTPlaceCallbackConfig> callbackList) {
        if (location == null || callbackList == null) {
            return null;
        }

        for (SPTPlaceCallbackConfig callbackCursor : callbackList) {
            if (callbackCursor == null) {
                continue;
            }
            if (monitoredPlaceId != callbackCursor.id) {
                continue;
            }
            final Location callbackLatLng = new Location("Dummy Provider");

            callbackLatLng.setLatitude(callbackCursor.latitude);
            callbackLatLng.setLongitude(callbackCursor.longitude);

            final GeoLocation callbackLocation = new GeoLocation(context, callbackLatLng);
            if (location.distanceTo(callbackLocation) > callbackCursor.distance) {
                return callbackCursor;
            }
        }
        return null;
    }

    /**
     * callbackList must not be null and must hold no null entries, since every element is read
     * without a check.
     */
    static boolean hasConfig(SPTPlaceCallbackConfig.PlaceType type, SPTPlaceCallbackConfig.PlaceTransition transition, CopyOnWriteArrayList<SPTPlaceCallbackConfig> callbackList) {
        for (SPTPlaceCallbackConfig callbackConfigCursor : callbackList) {
            if (callbackConfigCursor.getType() == type
                    && callbackConfigCursor.getTransition() == transition) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gate on the time between place events. When nearby places are off, the config must also
     * share a type and transition with an entry in the list.
     */
    static boolean hasElapsedMinHours(final SPTPlaceCallbackConfig sptPlaceCallbackConfig,
                                      final PlaceEventState lastEventOccurred,
                                      boolean isPlacesNearbyOn,
                                      final CopyOnWriteArrayList<SPTPlaceCallbackConfig> callbackList) {
        if (!isPlacesNearbyOn && !PlaceCallbackUtils.hasSameConfig(sptPlaceCallbackConfig, callbackList)) {
            LogManager.debug("PlaceCallbackUtils", "Callback wasn't set for filtered places");
            return false;
        }

        // A null lastEventDate gives zero elapsed time, which never exceeds a non-negative
        // minimum, so the event is blocked. The epoch date set by PlaceEventState's constructor
        // gives a very large elapsed time, so a first event passes.
        final long eventOccurredTimeSince = (lastEventOccurred.lastEventDate != null) ? new Date().getTime() - lastEventOccurred.lastEventDate.getTime() : 0;

        LogManager.debug("PlaceCallbackUtils", "TimeSinceLastEvent: " + (eventOccurredTimeSince / (1000 * 3600)) + ", While min is: " + sptPlaceCallbackConfig.minHoursBetweenEvents * 1000 * 3600);

        // The cast to long comes before the multiplication, so large hour counts do not overflow
        // int. For 24 hours the limit is 86,400,000 ms, and the elapsed time must be strictly
        // greater.
        return eventOccurredTimeSince > (long) sptPlaceCallbackConfig.minHoursBetweenEvents * 1000 * 3600;
    }

    /**
     * Uses the device's local hour. The allowed window is from beforeHourOfTheDay inclusive to
     * afterHourOfTheDay exclusive: with 8 and 20, hour 7 is outside, 8 is inside and 20 is
     * outside. If the first value is not below the second, every hour is outside.
     */
    static boolean isOutsideHourWindow(final SPTPlaceCallbackConfig conf) {
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        LogManager.debug("PlaceCallbackUtils", "currentHour: "+currentHour+" conf.beforeHourOfTheDay: "+conf.beforeHourOfTheDay+", conf.afterHourOfTheDay: "+conf.afterHourOfTheDay);
        return currentHour < conf.beforeHourOfTheDay || currentHour >= conf.afterHourOfTheDay;
    }

    /**
     * Whether {@code currentPlaceType} doesn't correspond to {@code configPlaceType}.
     *
     * @param currentPlaceType  PlaceType the user is currently in (NONE, HOME, WORK or CUSTOM)
     * @param configPlaceType   PlaceType of the config
     * @return true config place type doesn't match
     */
    static boolean isMismatchedType(final SPTPlaceCallbackConfig.PlaceType currentPlaceType,
                                    final SPTPlaceCallbackConfig.PlaceType configPlaceType) {
        // Only HOME and WORK can ever match. Every other current type, CUSTOM included, counts as
        // a mismatch even against a CUSTOM config.
        switch (currentPlaceType) {
            case HOME:
                return configPlaceType != SPTPlaceCallbackConfig.PlaceType.HOME;
            case WORK:
                return configPlaceType != SPTPlaceCallbackConfig.PlaceType.WORK;
            default:
                return true;
        }
    }

    /*------------------------------------------------------------------------------------------------------------------------+
     | Private methods                                                                                                         |
     +------------------------------------------------------------------------------------------------------------------------*/
    private static boolean hasSameConfig(final SPTPlaceCallbackConfig callback,
                                         final CopyOnWriteArrayList<SPTPlaceCallbackConfig> callbackList) {
        // An empty list returns false here; the loop would give the same result.
        if (callbackList.size() == 0) {
            return false;
        }
        for (SPTPlaceCallbackConfig callbackConfigCursor : callbackList) {
            if (callback.transition == callbackConfigCursor.transition
                    && callback.type == callbackConfigCursor.type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves what to do with {@code newCallbackConfig} given an {@code existingConfig} of the same
     * type and transition.
     * It is hard to know whether {@code newCallbackConfig} and {@code existingConfig} correspond to
     * the same place. Especially if they are CUSTOM.
     *
     * @param newCallbackConfig     new callback configuration provided by the remote.
     * @param existingConfig        config already retained.
     * @return  ADD for a CUSTOM config with another id, IGNORE if minHoursBetweenEvents,
     *          afterHourOfTheDay and beforeHourOfTheDay are the same, UPDATE otherwise
     */
    private static SPTPlaceCallbackConfig.ConfAction resolveConfAction(
            final SPTPlaceCallbackConfig newCallbackConfig,
            final SPTPlaceCallbackConfig existingConfig) {
        // Home and work ids are never compared, so those configs go on to the hour and interval
        // checks.
        if (newCallbackConfig.type == SPTPlaceCallbackConfig.PlaceType.CUSTOM
                && newCallbackConfig.id != existingConfig.id) {
            // By default, always add a config provided by the remote.
            return SPTPlaceCallbackConfig.ConfAction.ADD;
        }
        final boolean isSameAfterHour = newCallbackConfig.afterHourOfTheDay == existingConfig.afterHourOfTheDay;
        // The hours count as the same only if both bounds match. For example, 8-20 followed by 8-22
        // is UPDATE even when minHoursBetweenEvents is unchanged.
        final boolean isSameHour = isSameAfterHour && newCallbackConfig.beforeHourOfTheDay == existingConfig.beforeHourOfTheDay;
        // For example, an existing config with 12 hours and 8-20 meets a new one with 12 hours and
        // 8-20: IGNORE. The same hours with 24 hours gives UPDATE.
        return (newCallbackConfig.minHoursBetweenEvents != existingConfig.minHoursBetweenEvents || !isSameHour)
                ? SPTPlaceCallbackConfig.ConfAction.UPDATE : SPTPlaceCallbackConfig.ConfAction.IGNORE;
    }

    /**
     * Starts from SPTPlaceCallbackConfig's default, then sets the radius to the configured place
     * maximum and the type and transition to the ones asked for.
     */
    private static SPTPlaceCallbackConfig createDefaultConfig(Context context, SPTPlaceCallbackConfig.PlaceTransition placeTransition, SPTPlaceCallbackConfig.PlaceType placeType) {
        final SPTPlaceCallbackConfig config = SPTPlaceCallbackConfig.getDefaultConfig();
        final PlacePrefs placePreferences = ConfigProvider.get(context).getPlacePreferences();
        config.distance = placePreferences.getPlaceDistanceMax();
        config.setType(placeType);
        config.setTransition(placeTransition);
        return config;
    }

    /**
     * ENTER holds only inside the radius and EXIT only outside it; any other transition is never
     * valid.
     */
    private static boolean isValidTransition(SPTPlaceCallbackConfig.PlaceTransition placeTransition, boolean isWithinDistance) {

        if (placeTransition == SPTPlaceCallbackConfig.PlaceTransition.EXIT && !isWithinDistance) {
            return true;
        }

        if (placeTransition == SPTPlaceCallbackConfig.PlaceTransition.ENTER && isWithinDistance) {
            return true;
        }

        return false;
    }
}
