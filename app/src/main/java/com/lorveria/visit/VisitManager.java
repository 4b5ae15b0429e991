/*
 * Turns a stream of locations into visits. processLocation appends each location to the current
 * visit. When the time gap since the previous location, or the distance from the visit's start,
 * exceeds remote-config limits, it first evaluates the finished visit. Long enough visits become
 * SPTVisit objects for the Listener, and shorter ones go to the TraceListener. Visits matching
 * Home or Work feed distance-based clusters, from which updatePlaces derives the home and work
 * places. Current-visit state is written to shared preferences after each location.
 */
package com.lorveria.visit;

import android.content.Context;

import com.lorveria.trace.TraceListener;
import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.geodata.model.GeoPoint;
import com.lorveria.geodata.model.SPTVisit;
import com.lorveria.geodata.model.VisitCluster;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.metadata.config.RemoteConfig;
import com.lorveria.metadata.config.storage.FilterPreferences;
import com.lorveria.network.DelayedRunner;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * VisitManager is responsible to create visits from a stream of locations.
 */

public class VisitManager {

    private static VisitManager instance;

    private GeoPoint homePlace;

    public GeoPoint getHomePlace() {
        return homePlace;
    }

    private GeoPoint workPlace;

    public GeoPoint getWorkPlace() {
        return workPlace;
    }

    /**
     * Clusters of home and work visits, loaded in the constructor, grown and pruned by
     * updateVisitGroups and saved by storeVisit; FilterUtils reads them to pick places.
     */
    private final ArrayList<VisitCluster> visitGroups;
    private final DelayedRunner executor = new DelayedRunner(10L);
    private final Listener listener;
    private final TraceListener traceListener;

    /**
     * Counts the locations added since the current visit started, and keeps counting after
     * visitLocations reaches its cap; evaluateVisit uses it to tell one-location visits apart.
     */
    private int locationCount = 0;

    /**
     * Replaced by a new list at each visit start, so a finished SPTVisit keeps its own list.
     */
    public ArrayList<GeoLocation> visitLocations;
    /**
     * The last location added; while a visit is being evaluated, it is that visit's final
     * location.
     */
    private GeoLocation previousLocation = null;
    /**
     * The anchor for the distance check; it is null until the first visit starts in this instance.
     */
    private GeoLocation visitStartLocation = null;

    private VisitManager(
            Context context,
            Listener listener,
            TraceListener traceListener
    ) {
        this.listener = listener;
        this.traceListener = traceListener;
        this.loadState(context);
        this.visitGroups = VisitStorage.loadVisitGroups(context);
    }

    /**
     * The context and listeners are used only on the first call; later calls return the existing
     * instance and ignore their arguments.
     */
    static public synchronized VisitManager getInstance(Context context, Listener listener, TraceListener traceListener) {
        if (instance == null) {
            instance = new VisitManager(context, listener, traceListener);
        }

        return instance;
    }

    /**
     * Resets the per-visit state. The new empty list is not persisted here, because
     * processLocation always calls addLocation next, which writes it.
     */
    private void startVisit(Context context, GeoLocation location) {
        if (location == null) {
            return;
        }
        LogManager.log("VisitManager", "Starting a new visit", LogManager.Level.DEBUG) ;

        this.locationCount = 0;
        this.visitStartLocation = location;
        this.visitLocations = new ArrayList<>();
        SharedPrefHelper.putInt(context, "SPT_VM_CURRENT_VISIT_LOCATION_COUNT", locationCount);
        SharedPrefHelper.putObjectAsJson(context, "SPT_VM_CURRENT_VISIT_START_LOCATION", visitStartLocation);
    }

    /**
     * Processes a location and builds visits from the location stream.
     */
    public synchronized void processLocation(Context context, GeoLocation location) {

        // The time gap is checked first. Both a gap and a jump in distance evaluate the visit and
        // start a new visit at this location.
        if (previousLocation != null && visitStartLocation != null) {
            boolean isTimeGapExceeded = VisitUtils.isTimeGapExceeded(context, location, previousLocation);
            boolean isDistanceExceeded = VisitUtils.isDistanceExceeded(context, location, visitStartLocation);

            // Evaluation must run before startVisit and addLocation, because evaluateVisit reads
            // the previousLocation and visitStartLocation of the visit being closed.
            if (isTimeGapExceeded) {
                evaluateVisit(context);
                startVisit(context, location);
            } else if (isDistanceExceeded) {
                restartVisit(context, location);
            }
        }

        // This is true only when no visit has started yet in this instance, since both branches
        // above set the start location.
        if (visitStartLocation == null ) {
            startVisit(context, location);
        }

        // Runs for every location, so a new visit's first entry, and its count of one, come from
        // the location that started it.
        addLocation(context, location);
    }


    /**
     * Sets the in-memory and stored place for Work or Home, and ignores other filters;
     * updatePlaces reloads from storage, so it starts from this value.
     */
    public void setPlace(
            Context context,
            SPTVisit.SPTVisitFilter filterType,
            GeoPoint place
    ) {

        switch (filterType) {
            case Work:
                workPlace = place;
                VisitStorage.saveWorkPlace(context, place);
                break;

            case Home:
                homePlace = place;
                VisitStorage.saveHomePlace(context, place);
                break;
        }
    }

    /**
     * Only visits that match the Home or Work filter are clustered, and the whole cluster list is
     * saved after each one.
     */
    public void storeVisit(Context context, SPTVisit sptVisit) {
        if (VisitStorage.isPlaceVisit(context, sptVisit)) {
            updateVisitGroups(context, sptVisit);
            VisitStorage.saveVisitGroups(context, visitGroups);
        }
    }

    /**
     * Returns the in-memory place set by setPlace or updatePlaces; it is null for other filters or
     * before either has run.
     */
    public GeoPoint getPlace(
            SPTVisit.SPTVisitFilter filterType
    ) {
        GeoPoint place = null ;

        switch (filterType) {
            case Work:
                place = workPlace;
                break;

            case Home:
                place = homePlace;
                break;
        }

        return place ;
    }


    /**
     * Builds the SPTVisit from the start location through lastLocation. assignVisitPlace runs
     * before storeVisit, so the visit's type and snapped coordinates are already set when it is
     * clustered and handed to the listener.
     */
    private void endVisit(Context context, GeoLocation lastLocation) {
        LogManager.log("VisitManager", "Ending Visit and sending it to GeoDataManager. It has " + visitLocations.size() + " locations", LogManager.Level.DEBUG);
        GeoLocation startLocation = visitStartLocation;
        SPTVisit visit = new SPTVisit();
        visit.updateFrom(startLocation);
        visit.setStartTime(startLocation == null ? 0L : startLocation.getTime());
        visit.setEndTime(lastLocation.getTime());
        visit.setLocations(visitLocations);
        FilterUtils.assignVisitPlace(context, visit, visitGroups);

        storeVisit(context, visit);
        listener.onVisitReady(context, this, visit);
    }

    /**
     * Reloads both places from storage, lets FilterUtils refresh them from the clusters, and calls
     * onPlaceUpdated for each place that needs geocoding, Work before Home. With no listener it
     * returns at once, because nothing could be reported.
     */
    public void updatePlaces(Context context) {
        if (listener == null) {
            return;
        }
        this.homePlace = VisitStorage.loadHomePlace(context);
        this.workPlace = VisitStorage.loadWorkPlace(context);
        boolean doGeocodeWorkPlace = FilterUtils.updateFilteredPlace(context, SPTVisit.SPTVisitFilter.Work, this.homePlace, this.workPlace, visitGroups);
        boolean doGeocodeHomePlace = FilterUtils.updateFilteredPlace(context, SPTVisit.SPTVisitFilter.Home, this.homePlace, this.workPlace, visitGroups);

        if (doGeocodeWorkPlace) {
            listener.onPlaceUpdated(context, SPTVisit.SPTVisitFilter.Work);
        }
        if (doGeocodeHomePlace) {
            listener.onPlaceUpdated(context, SPTVisit.SPTVisitFilter.Home);
        }
    }

    /**
     * Does the same steps as the time-gap branch of processLocation, with its own log message.
     */
    private void restartVisit(Context context, GeoLocation location) {
        LogManager.print("VisitManager", "Location is considered too far away to be part of the same visit");
        evaluateVisit(context);
        startVisit(context, location);
    }

    /**
     * Restores the list, count and previous location that addLocation writes after each location.
     */
    private void loadState(Context context) {
        this.visitLocations = SharedPrefHelper.getList("VM_CURRENT_VISIT_LOCATIONS_LIST", GeoLocation[].class, context);
        this.locationCount  = SharedPrefHelper.getInt(context, "SPT_VM_CURRENT_VISIT_LOCATION_COUNT");
        this.previousLocation = SharedPrefHelper.getObject(context, "SPT_VM_PREVIOUS_LOCATION", GeoLocation.class);
    }

    /**
     * Classifies the visit being closed by its length, from its start to its last location, and by
     * its location count. Example with a Tmin of 5 minutes: 20 minutes and 8 locations end a
     * visit; 3 minutes and 8 locations go to onTraceComplete; a single location goes to
     * routeToTrace whatever the length.
     */
    private void evaluateVisit(Context context) {
        if (previousLocation == null || visitStartLocation == null) {
            return;
        }

        long visitLength = previousLocation.getTime() - visitStartLocation.getTime();

        int visitMinLength = RemoteConfig.Companion.getInstance(context).getVisitPreferences().getVisitManagerTmin();
        boolean hasVisitLengthExceedTreshold = visitLength > TimeUnit.MINUTES.toMillis(visitMinLength);

        if (hasVisitLengthExceedTreshold && locationCount > 1) {
            LogManager.log( "VisitManager", "Ending current visit with location", LogManager.Level.DEBUG ) ;
            endVisit(context, previousLocation);
        } else if (!hasVisitLengthExceedTreshold && locationCount > 1) {
            // The listener gets its own list, apart from visitLocations.
            ArrayList<GeoLocation> locationsCopy = new ArrayList<>(visitLocations);
            traceListener.onTraceComplete(context, locationsCopy);
        } else {
            routeToTrace(context);
        }
    }

    /**
     * From a visit's second location on, the trace listener is told about the location before this
     * one, so previousLocation must be overwritten only afterwards. The state is persisted on each
     * call so that loadState can resume it.
     */
    private void addLocation(Context context, GeoLocation location) {
        if (location == null) {
            return;
        }

        this.locationCount += 1;

        if (locationCount > 1) {
            traceListener.onLocationAdded(context, previousLocation);
        }

        this.previousLocation = location;

        RemoteConfig remoteConfig = RemoteConfig.Companion.getInstance(context);
        int maxLocationCount = remoteConfig.getVisitPreferences().getVisitsMaxLocs();
        appendLocation(location, maxLocationCount);
        LogManager.log( "VisitManager", "Adding location to current visit. Current Visit has " + visitLocations.size() + " locations", LogManager.Level.DEBUG) ;
        SharedPrefHelper.putList(context, "VM_CURRENT_VISIT_LOCATIONS_LIST", visitLocations);
        SharedPrefHelper.putInt(context, "SPT_VM_CURRENT_VISIT_LOCATION_COUNT", locationCount);
        SharedPrefHelper.putObjectAsJson(context, "SPT_VM_PREVIOUS_LOCATION", previousLocation);
    }

    /**
     * When the list is at or above the cap, trimLocations keeps its oldest entries before the new
     * one is added, so the visit's earliest locations survive.
     */
    private void appendLocation(GeoLocation location, int locationCountMax) {
        if (visitLocations.size() >= locationCountMax) {
            trimLocations(locationCountMax);
        }
        visitLocations.add(location);
    }

    /**
     * Copies the first locationCountMax entries into a new list. The caller invokes it only when
     * the list holds at least that many entries, so get never goes out of range.
     */
    private void trimLocations(int locationCountMax) {
        ArrayList<GeoLocation> trimmedLocations = new ArrayList<>();
        for (int i = 0; i < locationCountMax; i++ ) {
            trimmedLocations.add(visitLocations.get(i));
        }
        visitLocations = trimmedLocations;
    }

    /**
     * Reached from evaluateVisit when the visit had at most one location; that location is
     * reported to onLocationRemoved, and nothing is reported when it is null.
     */
    private void routeToTrace(Context context) {
        if (previousLocation != null && locationCount < 2) {
            LogManager.print("VisitManager", "Location is considered part of a trace");
            traceListener.onLocationRemoved(context, previousLocation);
        } else {
            LogManager.print("VisitManager", "Location isn't considered part of a trace");
        }
    }

    /**
     * Adds the visit to the nearest cluster when it lies strictly closer than the distance filter,
     * and otherwise to a new cluster; with no clusters yet, it always starts one. Place
     * recomputation goes to executor.postDebounced instead of running here. When total visits
     * exceed getVisitsArrayBufferSize, one visit is removed, so the total drops by at most one per
     * call.
     */
    private void updateVisitGroups(final Context context, SPTVisit visit) {
        VisitCluster closestGroup = null;
        float distanceToClosestGroup = Float.MAX_VALUE;

        for (VisitCluster group : visitGroups) {
            float distance = group.distanceTo(visit);
            if (distance < distanceToClosestGroup) {
                distanceToClosestGroup = distance;
                closestGroup = group;
            }
        }

        RemoteConfig remoteConfig = RemoteConfig.Companion.getInstance( context );
        FilterPreferences preferences = remoteConfig.getFilterPreferences();
        int clusterDistanceThreshold = preferences.getVisitGroupDistanceFilter();

        if (closestGroup != null && distanceToClosestGroup < clusterDistanceThreshold) {
            closestGroup.addVisit(visit);
        } else {
            VisitCluster newGroup = new VisitCluster();
            newGroup.addVisit(visit);
            visitGroups.add(newGroup);
        }

        final Runnable saveRunnable = () -> {
            updatePlaces(context);
        };
        executor.postDebounced(saveRunnable);

        int maxVisitGroups = remoteConfig.getVisitPreferences().getVisitsArrayBufferSize();
        if (VisitUtils.totalCount(visitGroups) > maxVisitGroups) {
            pruneEmptyGroup();
        }
    }

    /**
     * Removes the oldest visit from the group that findOldestGroup picks, and drops that group
     * once it is empty. visitGroups is never empty here because a visit was just added, so
     * oldestGroup is never null.
     */
    private void pruneEmptyGroup() {
        VisitCluster oldestGroup = VisitUtils.findOldestGroup(visitGroups);
        oldestGroup.removeOldestVisit();
        if (oldestGroup.getVisitCount() == 0) {
            visitGroups.remove(oldestGroup);
        }
    }

    /**
     * onVisitReady receives each visit built by endVisit, and onPlaceUpdated reports a home or
     * work place that needs geocoding.
     */
    public interface Listener {
        void onVisitReady(Context context, VisitManager visitManager, SPTVisit visit);

        void onPlaceUpdated(Context context, SPTVisit.SPTVisitFilter filterData);
    }
}
