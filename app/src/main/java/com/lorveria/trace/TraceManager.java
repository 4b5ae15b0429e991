package com.lorveria.trace;

import android.content.Context;

import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.geodata.model.SPTTrace;
import com.lorveria.geodata.model.SPTVisit;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.metadata.config.RemoteConfig;
import com.lorveria.metadata.config.contract.BeaconConfigSource;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * SPT proximityKit SDK Trace manager class.
 *
 * A trace is a list of succesive locations
 */
public class TraceManager {

    /**
     * Single process-wide instance; the listener passed on the first getInstance call is kept and
     * later arguments are ignored.
     */
    static private TraceManager instance = null ;
    private final TraceListener listener ;
    public SPTTrace currentTrace ;

    TraceManager(TraceListener listener) {
        this.listener = listener ;
    }

    static public synchronized TraceManager getInstance( TraceListener listener ) {
        if ( instance == null ) {
            instance = new TraceManager( listener ) ;
        }

        return instance ;
    }

    /**
     * Load required data if needed
     */
    private void loadCurrentTrace(Context context) {
        // Lazy load: the persisted trace is read only once, on first use in this process.
        if ( null != currentTrace ) {
            return;
        }

        if ( SharedPrefHelper.hasDefaultPreference( context, "TM_CURRENT_TRACE") ) {
            // Restore previous saved trace
            currentTrace = restoreTrace(context);
        }
        else {
            // Create new trace
            currentTrace = new SPTTrace();
        }
    }

    private void saveCurrentTrace(Context context) {
        if ( currentTrace == null ) {
            return;
        }

        // Persisted after every change, so a restarted process resumes the same trace.
        SharedPrefHelper.putObjectAsJson( context, "TM_CURRENT_TRACE", currentTrace);
    }

    /**
     * Adds a location to the current trace.
     */
    public void addLocation(Context context, GeoLocation location, SPTVisit previousVisitEnd) {
        if ( location == null) {
            return;
        }
        LogManager.log( "TraceManager", "Added a new location to the current Trace", LogManager.Level.DEBUG ) ;
        // Load the saved trace, if any, before working on it.
        loadCurrentTrace(context);

        // Register previous visit as the start visit of the current trace
        // If Trace already have a startVisit set then ignore
        if ( currentTrace.getStartVisit() == null && previousVisitEnd != null   ) {
            currentTrace.setStartVisit(previousVisitEnd);

            // Add last visit location to the trace locations list as the first location
            ArrayList<GeoLocation> visitLocations = previousVisitEnd.getLocations() ;
            int size = visitLocations.size() ;
            if ( size > 0 ) {
                GeoLocation lastVisitLocation = visitLocations.get(size - 1);
                currentTrace.addLocation( lastVisitLocation );
            }
        }

        // Check timeout
        GeoLocation previousLocation = currentTrace.getLastLocation();
        // When the gap since the last trace point exceeds the configured timeout, the listener is
        // notified with a null location before the new point is added.
        if (null != previousLocation) {
            long timeDiff = location.getTime() - previousLocation.getTime();
            BeaconConfigSource beaconConfigSource = RemoteConfig.Companion.getInstance( context ).getBeaconConfig() ;
            long timeoutMillis = TimeUnit.HOURS.toMillis(beaconConfigSource.getTraceTimeMax());
            if (timeDiff > timeoutMillis) {
                listener.onLocationAdded( context, null );
            }
        }

        // Add location to current trace
        if ( null != currentTrace ){
            currentTrace.addLocation(location);
        }

        saveCurrentTrace(context);
    }

    /**
     * Ends the current trace and returns it, or null when there is no trace to end.
     */
    public SPTTrace endTrace(Context context, GeoLocation endVisitLocation) {
        loadCurrentTrace(context);
        // Returns null both when no trace is loaded and when the loaded trace has no locations.
        if (   currentTrace == null
            || currentTrace.getLastLocation() == null) {
            return null;
        }

        LogManager.log( "TraceManager", "Ending current Trace", LogManager.Level.DEBUG ) ;

        if ( null != endVisitLocation ) {
            // Add location of the destination visit
            currentTrace.addLocation(endVisitLocation);
        }

        // The ended trace is detached and replaced by an empty one, which is persisted before
        // returning so a restart does not restore the finished trace.
        SPTTrace endedTrace = currentTrace ;

        // Create a new trace empty
        currentTrace = new SPTTrace();

        // Persist the new empty trace
        saveCurrentTrace(context);

        // Return the ended trace
        return endedTrace;
    }

    /**
     * Restore previous saved trace
     * @return trace
     */
    private SPTTrace restoreTrace(Context context) {
        return SharedPrefHelper.getObject(context, "TM_CURRENT_TRACE", SPTTrace.class);
    }
}
