package com.lorveria.data;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorveria.LorveRia;
import com.lorveria.device.DeviceData;
import com.lorveria.geodata.model.EventData;
import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.geodata.model.SPTTrace;
import com.lorveria.geodata.model.SPTVisit;
import com.lorveria.geodata.places.PlaceCallbackManager;
import com.lorveria.geodata.places.SPTPlaceCallbackConfig;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.localchannels.ChannelUtils;
import com.lorveria.metadata.ErrorEntry;
import com.lorveria.network.ApiManager;
import com.lorveria.network.NetworkManagerHelper;
import com.lorveria.network.NetworkRequest;
import com.lorveria.network.callbacks.ApiCallback;
import com.lorveria.network2.TraceUtils;
import com.lorveria.trace.TraceListener;
import com.lorveria.trace.TraceManager;
import com.lorveria.visit.VisitManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The gathered geodata: accepted locations, the visits and traces built from them (VisitManager,
 * TraceManager), the place callbacks; uploads them to the data stream and hands them to the app's
 * GeoDataHandler.
 */
public class GeoDataManager implements VisitManager.Listener, TraceListener {
    private static final String PENDING_LOCATIONS = "SPTPendingLocations";
    private static final String DEPARTMENT_ACCOUNT = "SPTDepartmentAccountId";
    private static final String LAST_DEPARTMENT = "SPTLastDepartment";
    static final String DEPARTMENT_ACTION = "com.singlespot.broadcast.DEPARTMENT_CALLBACK";

    private final ApiManager apiManager;
    private final CopyOnWriteArrayList<GeoLocation> locations = new CopyOnWriteArrayList<>();
    private final List<EventData> visits = new CopyOnWriteArrayList<>();
    private final List<EventData> traces = new CopyOnWriteArrayList<>();
    private final VisitManager visitManager;
    private final TraceManager traceManager;
    private final PlaceCallbackManager placeCallbackManager = new PlaceCallbackManager();
    private LorveRia.GeoDataHandler geoDataHandler;
    private SPTVisit lastVisit;

    public GeoDataManager(Context context, ApiManager apiManager) {
        this.apiManager = apiManager;
        ArrayList<GeoLocation> pending = SharedPrefHelper.getList(PENDING_LOCATIONS, GeoLocation[].class, context);
        if (pending != null) locations.addAll(pending);
        visitManager = VisitManager.getInstance(context, this, this);
        traceManager = TraceManager.getInstance(this);
    }

    public List<GeoLocation> getLocations() {
        return locations;
    }

    public List<EventData> getVisits() {
        return visits;
    }

    public void setGeoDataHandler(LorveRia.GeoDataHandler handler) {
        this.geoDataHandler = handler;
    }

    /**
     * Keeps a new location (false when it is not newer than the last one) and passes it to the
     * visits, the place callbacks and the department watch.
     */
    public boolean addLocation(Context context, GeoLocation location) {
        GeoLocation accepted = TraceUtils.addLocation(context, location, locations);
        if (accepted == null) return false;
        locations.add(accepted);
        SharedPrefHelper.putList(context, PENDING_LOCATIONS, new ArrayList<>(locations));
        visitManager.processLocation(context, accepted);
        placeCallbackManager.onNewLocation(context, accepted, visitManager);
        if (SharedPrefHelper.hasKey(DEPARTMENT_ACCOUNT, context)) {
            checkDepartment(context, accepted);
        }
        return true;
    }

    /**
     * Sends the pending locations, visits and traces; each list is emptied once the server accepted
     * it. The app's handler gets the same data.
     */
    public void uploadData(Context context, DeviceData identity) {
        final String userId = identity == null ? null : identity.getGaid();
        final JSONArray locationsJson = new JSONArray();
        for (GeoLocation location : locations) locationsJson.put(location.toJson(userId));
        final JSONArray visitsJson = toJson(visits, userId);
        final JSONArray tracesJson = toJson(SPTTrace.filterTraces(context, new ArrayList<>(traces)), userId);
        if (geoDataHandler != null) {
            if (locationsJson.length() > 0) geoDataHandler.onLocationsGathered(locationsJson);
            if (visitsJson.length() > 0) geoDataHandler.onVisitsGathered(visitsJson);
            if (tracesJson.length() > 0) geoDataHandler.onTracesGathered(tracesJson);
        }
        if (locationsJson.length() > 0) {
            final List<GeoLocation> sent = new ArrayList<>(locations);
            send(context, "locations", locationsJson, NetworkManagerHelper.DataIngestType.locations, () -> {
                locations.removeAll(sent);
                SharedPrefHelper.putList(context, PENDING_LOCATIONS, new ArrayList<>(locations));
            });
        }
        if (visitsJson.length() > 0) {
            final List<EventData> sent = new ArrayList<>(visits);
            send(context, "visits", visitsJson, NetworkManagerHelper.DataIngestType.visits, () -> visits.removeAll(sent));
        }
        if (tracesJson.length() > 0) {
            final List<EventData> sent = new ArrayList<>(traces);
            send(context, "traces", tracesJson, NetworkManagerHelper.DataIngestType.traces, () -> traces.removeAll(sent));
        }
    }

    private static JSONArray toJson(List<EventData> events, String userId) {
        JSONArray array = new JSONArray();
        for (EventData event : events) {
            JSONObject json = event.toJson(userId);
            if (json != null) array.put(json);
        }
        return array;
    }

    private void send(Context context, String key, JSONArray data, NetworkManagerHelper.DataIngestType type, Runnable onSent) {
        JSONObject params = new JSONObject();
        try {
            params.put(key, data);
        } catch (JSONException e) {
            return;
        }
        apiManager.sendData(context, params, type, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                onSent.run();
            }

            @Override
            public void onError() {
                LogManager.debug("GeoDataManager", key + " not sent: no connection");
            }

            @Override
            public void onError(ErrorEntry errorEntry) {
                LogManager.debug("GeoDataManager", key + " not sent");
            }
        });
    }

    /**
     * Posts the device's last location with its ids as a beacon event.
     */
    public void trackEvent(Context context, String uuid, String sptId) {
        if (locations.isEmpty()) return;
        JSONObject params = new JSONObject();
        try {
            params.put("idfa", uuid);
            params.put("sptId", sptId);
            params.put("location", locations.get(locations.size() - 1).toBasicJson());
        } catch (JSONException e) {
            return;
        }
        apiManager.sendBeacons(context, params, null);
    }

    public void refreshPlaces(Context context) {
        visitManager.updatePlaces(context);
    }

    public void fetchPlaces(Context context, SPTPlaceCallbackConfig config) {
        placeCallbackManager.addPlaceCallback(context, config);
    }

    public boolean isPlaceAvailable(SPTPlaceCallbackConfig.PlaceType type) {
        return placeCallbackManager.isInPlace(type);
    }

    public boolean hasPlaceLocation(SPTPlaceCallbackConfig.PlaceType type) {
        switch (type) {
            case HOME:
                return visitManager.getHomePlace() != null;
            case WORK:
                return visitManager.getWorkPlace() != null;
            default:
                return true;
        }
    }

    /**
     * From now on, a change of department of the device's location is broadcast (with the account
     * id) to the receivers registered through LorveRia.Departments.
     */
    public void fetchDepartments(Context context, int accountId) {
        SharedPrefHelper.putInt(context, DEPARTMENT_ACCOUNT, accountId);
    }

    public void requestDepartment(Context context, GeoLocation location, LorveRia.Departments.DepartmentCallback callback) {
        apiManager.findAreas(context, location.getLatitude(), location.getLongitude(), new NetworkRequest.ResponseCallback() {
            @Override
            public void onSuccess(Context ctx, JSONObject response) {
                callback.onDepartmentDetermined(toDepartment(response));
            }

            @Override
            public void onFailure(Context ctx) {
                callback.onDepartmentDetermined(null);
            }

            @Override
            public void onError(Context ctx, ErrorEntry error) {
                callback.onDepartmentDetermined(null);
            }
        });
    }

    private static Integer toDepartment(JSONObject response) {
        try {
            return Integer.valueOf(ChannelUtils.INSTANCE.getAdminLevel2Code(response));
        } catch (Exception e) {
            return null;
        }
    }

    private void checkDepartment(Context context, GeoLocation location) {
        requestDepartment(context, location, department -> {
            if (department == null || department == SharedPrefHelper.getInt(context, LAST_DEPARTMENT)) return;
            SharedPrefHelper.putInt(context, LAST_DEPARTMENT, department);
            Intent intent = new Intent(DEPARTMENT_ACTION);
            intent.putExtra("department", department.intValue());
            intent.putExtra("accountId", SharedPrefHelper.getInt(context, DEPARTMENT_ACCOUNT));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        });
    }

    // VisitManager.Listener

    @Override
    public void onVisitReady(Context context, VisitManager manager, SPTVisit visit) {
        visits.add(visit);
        manager.storeVisit(context, visit);
        GeoLocation start = visit.getLocations().isEmpty() ? null : visit.getLocations().get(0);
        SPTTrace trace = traceManager.endTrace(context, start);
        if (trace != null) {
            trace.setEndVisit(visit);
            traces.add(trace);
        }
        lastVisit = visit;
    }

    @Override
    public void onPlaceUpdated(Context context, SPTVisit.SPTVisitFilter filterData) {
        LogManager.debug("GeoDataManager", "place updated: " + filterData);
    }

    // TraceListener

    @Override
    public void onTraceComplete(Context context, ArrayList<GeoLocation> locationsOfTrace) {
        for (GeoLocation location : locationsOfTrace) {
            traceManager.addLocation(context, location, lastVisit);
        }
    }

    @Override
    public void onLocationRemoved(Context context, GeoLocation location) {
        traceManager.addLocation(context, location, lastVisit);
    }

    /** A null location: the trace timed out and ends here. */
    @Override
    public void onLocationAdded(Context context, GeoLocation previousLocation) {
        if (previousLocation == null) {
            SPTTrace trace = traceManager.endTrace(context, null);
            if (trace != null) traces.add(trace);
        } else {
            traceManager.addLocation(context, previousLocation, lastVisit);
        }
    }
}
