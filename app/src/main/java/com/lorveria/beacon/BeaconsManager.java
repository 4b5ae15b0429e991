package com.lorveria.beacon;

import android.content.Context;

import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.metadata.config.RemoteConfig;
import com.lorveria.ranging.RangingScanner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Ranges the beacons whose UUIDs the server gave in the device data answer ("beacon_uuids"), when
 * the beacon feature is activated.
 */
public class BeaconsManager {
    private static final String BEACON_UUIDS = "SPTBeaconUuids";
    private static RangingScanner scanner;

    public static void updateBeaconUuids(Context context, JSONObject response) {
        JSONArray uuids = response == null ? null : response.optJSONArray("beacon_uuids");
        if (uuids == null) return;
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < uuids.length(); i++) {
            list.add(uuids.optString(i));
        }
        SharedPrefHelper.putList(context, BEACON_UUIDS, list);
    }

    public static synchronized void start(Context context) {
        if (!RemoteConfig.Companion.getInstance(context).getBeaconPreferences().isFeatureActivated()) return;
        ArrayList<String> uuids = SharedPrefHelper.getList(BEACON_UUIDS, String[].class, context);
        if (uuids == null || uuids.isEmpty()) return;
        if (scanner == null) {
            scanner = new RangingScanner(context, beacons -> LogManager.debug("BeaconsManager", beacons.size() + " beacons ranged"));
        }
        scanner.start(uuids);
    }
}
