package com.lorveria.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorveria.consents.ConsentsManager;
import com.lorveria.data.GeoDataManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.toolbox.SPTExtraIds;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The device's identifiers (spt id, app set id, advertising id) and the state of its device data
 * posts.
 */
public class DeviceDataManager {
    /** Advertising id when none can be read (as for a user who limits ad tracking). */
    static final String NO_AD_ID = "00000000-0000-0000-0000-000000000000";
    private static final String ACTIVE = "SPT_isActive";
    private static final String SPT_ID = "SPT_ID";
    private static final String UUID_V = "SPT_UUID_V";

    /** Told when an identifier is ready. */
    public interface InitListener {
        void onInit();
    }

    public final SPTDeviceState deviceState;
    public final DeviceData deviceIdentity = new DeviceData();
    private long lastPostAttemptTime;

    /**
     * Reads or creates the spt id and the vendor id (the app set id once Play services gives it),
     * then tells the listener, on the main thread, that the vendor id is set.
     */
    public DeviceDataManager(Context context, InitListener listener) {
        deviceState = new SPTDeviceState(context);
        String sptId = SharedPrefHelper.getString(SPT_ID, context);
        if (sptId == null || sptId.isEmpty()) {
            sptId = UUID.randomUUID().toString();
            SharedPrefHelper.putString(SPT_ID, sptId, context);
        }
        deviceIdentity.setSptid(sptId);
        deviceIdentity.setExtraIds(ExtraIdsStore.loadExtraIds(context));
        String uuidV = SharedPrefHelper.getString(UUID_V, context);
        if (uuidV != null && !uuidV.isEmpty()) {
            deviceIdentity.setUuidV(uuidV);
        }
        new AppSetIdProvider().requestAppSetId(context, id -> {
            deviceIdentity.setUuidV(id);
            SharedPrefHelper.putString(UUID_V, id, context);
        });
        // told once the constructor has returned (the vendor id is the stored one, or the default until
        // Play services gives the app set id)
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInit);
    }

    /** True while the SDK is activated (activate/deactivate). */
    public static boolean isSdkActive(Context context) {
        return SharedPrefHelper.getBooleanWithDefault(context, ACTIVE, true);
    }

    public static void saveActiveState(boolean active, Context context) {
        SharedPrefHelper.putBoolean(context, ACTIVE, active);
    }

    public boolean isSdkEnabled() {
        return deviceState.isSdkEnabled();
    }

    /** The server's "sdk_enabled" of a device data answer; absent keeps the current value. */
    public void updateSdkEnabled(Context context, JSONObject response) {
        if (response != null && response.has("sdk_enabled")) {
            deviceState.setSdkEnabled(response.optBoolean("sdk_enabled", isSdkEnabled()));
        }
    }

    /** Advertising id. */
    public String getUuid() {
        return deviceIdentity.getGaid();
    }

    public String getUuidV() {
        return deviceIdentity.getUuidV();
    }

    public String getSptId() {
        return deviceIdentity.getSptid();
    }

    /**
     * Reads the advertising id; no advertising id library is in this build, so the id of a device
     * that limits ad tracking is used.
     */
    public void refreshAdId(Context context, InitListener listener) {
        deviceIdentity.setGaid(NO_AD_ID);
        deviceState.setAdTrackingEnabled(false);
        if (listener != null) listener.onInit();
    }

    public void updateExtraIds(Context context, SPTExtraIds extraIds) {
        SPTExtraIds merged = DeviceDataUtils.mergeExtraIds(ExtraIdsStore.loadExtraIds(context), extraIds);
        ExtraIdsStore.saveExtraIds(context, merged);
        deviceIdentity.setExtraIds(merged);
    }

    public JSONObject buildDeviceParams(Context context, ConsentsManager consentsManager, GeoDataManager geoDataManager,
                                       Long consentHash, int consentVersion) {
        Long consentDate = consentsManager.consentState.getUpdateDate();
        JSONObject params = DeviceDataUtils.buildTrackingParams(context, consentsManager.getConsentStore(), deviceIdentity,
                geoDataManager, deviceState.isAdTrackingEnabled(), consentDate == null ? 0L : consentDate, consentVersion);
        try {
            params.put("sptId", getSptId());
            params.put("consentHash", consentHash);
            params.put("consentVersion", consentVersion);
        } catch (JSONException e) {
            // keeps the fields put so far
        }
        return params;
    }

    /**
     * Posts when never posted, when a priority parameter changed, or when the last post is older
     * than the configured interval; not within the retry interval after a failed attempt.
     */
    public boolean shouldPostDeviceData(Context context, JSONObject params) {
        if (lastPostAttemptTime != 0L && !DeviceDataUtils.isElapsedSinceDefaultAlt(context, lastPostAttemptTime)) {
            return false;
        }
        long lastPost = deviceState.getLastPostDeviceTime();
        return lastPost == 0L
                || DeviceDataUtils.hasPriorityParamChanged(params, deviceState.getSentParamsValues())
                || DeviceDataUtils.isElapsedSinceDefault(context, lastPost);
    }

    public void saveSentParams(Context context, JSONObject params) {
        deviceState.setSentParamsValues(params);
        deviceState.setLastPostDeviceTime(System.currentTimeMillis());
        lastPostAttemptTime = 0L;
    }

    public void setLastPostAttemptTime(long time) {
        lastPostAttemptTime = time;
        deviceState.setLastPostDeviceAttemptTime(time);
    }
}
