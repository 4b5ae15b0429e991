package com.lorveria.geodata.model;

import android.content.Context;
import android.location.Location;

import com.lorveria.metadata.config.RemoteConfig;
import com.lorveria.metadata.config.storage.FilterPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * A stay at one place: its locations from start to end, and the place type (home, work) once
 * assigned.
 */
public class SPTVisit implements Serializable, EventData {

    /** Places a visit can be assigned to. */
    public enum SPTVisitFilter {
        Home,
        Work
    }

    private double latitude;
    private double longitude;
    private long startTime;
    private long endTime;
    private String type;
    private int typeRank;
    private ArrayList<GeoLocation> locations = new ArrayList<>();

    public SPTVisit() {
    }

    /**
     * Copy of a visit; with onlyBounds, only its first and last locations are kept.
     */
    public SPTVisit(SPTVisit other, boolean onlyBounds) {
        if (other == null) return;
        latitude = other.latitude;
        longitude = other.longitude;
        startTime = other.startTime;
        endTime = other.endTime;
        type = other.type;
        typeRank = other.typeRank;
        ArrayList<GeoLocation> source = other.getLocations();
        if (onlyBounds && source.size() > 2) {
            locations.add(source.get(0));
            locations.add(source.get(source.size() - 1));
        } else {
            locations.addAll(source);
        }
    }

    /** Takes the position of the given location. */
    public void updateFrom(GeoLocation location) {
        if (location == null) return;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeRank() {
        return typeRank;
    }

    public void setTypeRank(int typeRank) {
        this.typeRank = typeRank;
    }

    public ArrayList<GeoLocation> getLocations() {
        if (locations == null) locations = new ArrayList<>();
        return locations;
    }

    public void setLocations(ArrayList<GeoLocation> locations) {
        this.locations = locations == null ? new ArrayList<>() : new ArrayList<>(locations);
    }

    public Location toLocation() {
        Location location = new Location("SPTVisit");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(startTime);
        return location;
    }

    /**
     * Home: the visit starts in the configured evening range and ends in the morning range. Work: it
     * starts and ends within the configured day ranges, on a weekday.
     */
    public boolean matchesFilter(Context context, SPTVisitFilter filter) {
        FilterPreferences prefs = RemoteConfig.Companion.getInstance(context).getFilterPreferences();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime);
        int startHour = start.get(Calendar.HOUR_OF_DAY);
        int endHour = end.get(Calendar.HOUR_OF_DAY);
        if (filter == SPTVisitFilter.Home) {
            return startHour >= prefs.getHomeFilterRangeStartMin() && startHour <= prefs.getHomeFilterRangeStartMax()
                    && endHour >= prefs.getHomeFilterRangeEndMin() && endHour <= prefs.getHomeFilterRangeEndMax();
        }
        int day = start.get(Calendar.DAY_OF_WEEK);
        boolean weekday = day != Calendar.SATURDAY && day != Calendar.SUNDAY;
        return weekday && startHour >= prefs.getWorkFilterSimpleRangeStart1() && startHour <= prefs.getWorkFilterSimpleRangeStart2()
                && endHour >= prefs.getWorkFilterSimpleRangeEnd1() && endHour <= prefs.getWorkFilterSimpleRangeEnd2();
    }

    @Override
    public boolean hasConsentData() {
        return !getLocations().isEmpty() && getLocations().get(0).hasConsentData();
    }

    @Override
    public boolean hasConsentMedia() {
        return !getLocations().isEmpty() && getLocations().get(0).hasConsentMedia();
    }

    @Override
    public JSONObject toJson(String userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("idfa", userId);
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            json.put("type", type);
            json.put("typeRank", typeRank);
            JSONArray array = new JSONArray();
            for (GeoLocation location : getLocations()) {
                array.put(location.toBasicJson());
            }
            json.put("locations", array);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }
}
