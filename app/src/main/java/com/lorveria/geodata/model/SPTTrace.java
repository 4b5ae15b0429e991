package com.lorveria.geodata.model;

import android.content.Context;

import com.lorveria.helper.LogManager;
import com.lorveria.metadata.config.RemoteConfig;
import com.lorveria.metadata.config.contract.BeaconConfigSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A trace holds the locations recorded between a start visit and an end visit. It also reports
 * consent from its first location.
 */
public class SPTTrace implements Serializable, EventData
{
    public ArrayList<GeoLocation> locations = new ArrayList<>();
    private SPTVisit startVisit = null;
    private SPTVisit endVisit = null;

    public SPTTrace()
    {
    }

    /**
     * Method to obtain all locations which happened during a trace visit
     *
     * @param location A new location received while in a trace visit (comes in between start and end visits)
     */
    public void addLocation(final GeoLocation location)
    {
        if (locations == null)
        {
            // The list is recreated if it is null, so adding never fails on a missing list.
            locations = new ArrayList<>();
        }
        locations.add(location);
    }

    public void setStartVisit(final SPTVisit startVisit)
    {
        // Keeps a new SPTVisit built from the argument, not the argument itself.
        this.startVisit = new SPTVisit(startVisit, true);
    }

    public SPTVisit getEndVisit()
    {
        return endVisit;
    }

    public GeoLocation getLastLocation()
    {
        // Returns null when no location has been recorded yet.
        if(locations.size() == 0)
        {
            return null;
        }
        else
        {
            return locations.get(locations.size() - 1);
        }
    }

    /**
     * Get all the locations which occurred during a trace visit in json format
     *
     * @return the array of all the locations which occurred between the start and end visit
     */
    public JSONArray getLocationsJson()
    {
        final JSONArray locationsJson = new JSONArray();

        for (final GeoLocation location : locations)
        {
            if (location != null)
            {
                locationsJson.put(location.toBasicJson());
            }
        }

        return locationsJson;
    }

    public SPTVisit getStartVisit()
    {
        return startVisit;
    }

    @Override
    public boolean hasConsentMedia()
    {
        // Consent is read from the first recorded location only. An empty trace reports no
        // consent.
        if(locations.size() == 0){
            return false;
        }else {
            return locations.get(0).hasConsentMedia();
        }
    }

    public void setEndVisit(final SPTVisit endVisit)
    {
        // the first location of the end visit is appended to the trace locations
        this.endVisit = new SPTVisit(endVisit, true);
        // Calling this more than once appends another location each time.
        final ArrayList<GeoLocation> endVisitLocations = this.endVisit.getLocations();

        if (endVisitLocations.size() > 0)
        {
            locations.add(endVisitLocations.get(0));
        }
    }

    @Override
    public boolean hasConsentData()
    {
        // As with media consent, only the first location decides, and an empty trace reports
        // false.
        if(locations.size() == 0){
            return false;
        }else {
            return locations.get(0).hasConsentData();
        }
    }

    /**
     * Provide a Json representation of this SPTTrace.
     *
     * @return the instance translated as a Json object
     */
    @Override
    public JSONObject toJson(final String userId)
    {
        final JSONObject json;
        // Each field is read once into a local, so the null check and the use see the same visit.
        final SPTVisit startLocal = this.startVisit;
        final SPTVisit endLocal = this.endVisit;
        try
        {
            json = new JSONObject();
            // A missing start or end visit is left out of the JSON rather than written as null.
            if (startLocal != null)
            {
                json.put("startVisit", startLocal.toJson(userId));
            }
            if (endLocal != null)
            {
                json.put("endVisit", endLocal.toJson(userId));
            }
            json.put("locations", getLocationsJson());
        }
        catch (final JSONException e)
        {
            LogManager.error("SptTrace", "Couldn't get SPTTraces asJson: " + e);
            // Callers get null instead of a partial object when serialization fails.
            return null;
        }

        return json;
    }

    /**
     * Every element is cast to SPTTrace, so the list must hold only traces. Null entries are
     * dropped, and a null list gives an empty result.
     */
    public static ArrayList<EventData> filterTraces(final Context context, final ArrayList<EventData> traces)
    {
        final int nbTraces = (traces == null) ? 0 : traces.size();
        ArrayList<EventData> finalTraces = new ArrayList<>();

        if (traces == null)
        {
            return finalTraces;
        }

        for (int i = 0; i < nbTraces; i++)
        {
            // Example: [A(start, end), B(no start, end), C(start, no end)] keeps A and B, and
            // keeps C only if its duration check passes.
            final SPTTrace currentTrace = (SPTTrace) traces.get(i);
            if (currentTrace == null || currentTrace.getStartVisit() == null)
            {
                if (currentTrace != null && currentTrace.getEndVisit() != null)
                {
                    // A trace without a start visit is kept only if it has an end visit
                    finalTraces.add(currentTrace);
                }
                continue;
            }

            // Traces with a start visit are kept unconditionally unless they are the last in the
            // list and still open.
            if (i != nbTraces - 1 || currentTrace.getEndVisit() != null)
            {
                finalTraces.add(currentTrace);
            }
            else if (currentTrace.getEndVisit() == null)
            {
                if (hasValidDuration(context, currentTrace))
                {
                    finalTraces.add(currentTrace);
                }
            }
        }

        return finalTraces;
    }

    /**
     * Check a given trace and determine if it is a valid one, given its duration
     *
     * @param context      the context to get required information
     * @param currentTrace the trace to check
     * @return if trace duration is long enough to be valid
     */
    private static boolean hasValidDuration(final Context context, final SPTTrace currentTrace)
    {
        final BeaconConfigSource configuration = RemoteConfig.Companion.getInstance(context).getBeaconConfig();

        long timeout = TimeUnit.MINUTES.toMillis(configuration.getTraceTimeMax());
        final GeoLocation lastLocation = currentTrace.getLastLocation();
        final GeoLocation firstLocation = (lastLocation != null) ? currentTrace.locations.get(0) : null;
        if (lastLocation != null && firstLocation != null
                && lastLocation.getTime() - firstLocation.getTime() > timeout * 2)
        {
            return true;
        }

        return false;
    }
}
