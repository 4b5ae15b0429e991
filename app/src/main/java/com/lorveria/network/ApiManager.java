package com.lorveria.network;

import android.content.Context;

import com.lorveria.metadata.ErrorEntry;
import com.lorveria.metadata.ErrorManager;
import com.lorveria.network.callbacks.ApiCallback;

import org.json.JSONObject;

/**
 * The SDK's server calls, made through DataApiClient for the device of the given spt id.
 */
public class ApiManager {
    private final Context context;
    private final ErrorManager metadata;
    private final DataApiClient client;

    public ApiManager(Context context, String sptId) {
        this.context = context.getApplicationContext();
        this.metadata = new ErrorManager(this.context);
        this.client = new DataApiClient(this.context, sptId, metadata);
    }

    public ErrorManager getMetadata() {
        return metadata;
    }

    /** Device data; the answer carries the device's settings and remote configuration. */
    public void postDeviceData(Context context, JSONObject params, NetworkRequest.ResponseCallback callback) {
        client.sendRequest(context, NetworkManagerHelper.HTTPRequestType.postDevice, params, null, toApiCallback(context, callback));
    }

    /** CMP configuration request; the answer is the consent page configuration. */
    public void postConsent(Context context, JSONObject body, NetworkRequest.ResponseCallback callback) {
        client.sendRequest(context, NetworkManagerHelper.HTTPRequestType.postConsent, body, null, toApiCallback(context, callback));
    }

    /** The consents the user gave on the consent page, with the consent page id when forced. */
    public void postConsentRecords(Context context, JSONObject body, String[] consentIds, boolean withConsentPageId,
                                   NetworkRequest.ResponseCallback callback) {
        String[] args = withConsentPageId ? consentIds : null;
        client.sendRequest(context, NetworkManagerHelper.HTTPRequestType.postConsentRecords, body, args, toApiCallback(context, callback));
    }

    /** The list of local channels (refresh). */
    public void getLocalChannels(Context context, NetworkRequest.ResponseCallback callback) {
        client.getLocalChannel(context, toApiCallback(context, callback));
    }

    /** The area (department) of a location. */
    public void findAreas(Context context, double latitude, double longitude, NetworkRequest.ResponseCallback callback) {
        client.findAreas(context, latitude, longitude, toApiCallback(context, callback));
    }

    public void sendLocDialogReport(Context context, JSONObject data, NetworkCallbacks.ApiCallback callback) {
        client.postLocationRequest(context, data, toApiCallback(callback));
    }

    public void updateLocDialogReport(Context context, JSONObject data, String id, NetworkCallbacks.ApiCallback callback) {
        client.sendLocationRequestUpdate(context, data, id, toApiCallback(callback));
    }

    public void sendData(Context context, JSONObject params, NetworkManagerHelper.DataIngestType type, ApiCallback callback) {
        client.sendData(context, params, type, callback);
    }

    public void sendBeacons(Context context, JSONObject params, ApiCallback callback) {
        client.sendBeacons(context, params, callback);
    }

    private static ApiCallback toApiCallback(final Context context, final NetworkRequest.ResponseCallback callback) {
        return new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(context, data instanceof JSONObject ? (JSONObject) data : new JSONObject());
                }
            }

            @Override
            public void onError() {
                if (callback != null) callback.onFailure(context);
            }

            @Override
            public void onError(ErrorEntry errorEntry) {
                if (callback != null) callback.onError(context, errorEntry);
            }
        };
    }

    private static ApiCallback toApiCallback(final NetworkCallbacks.ApiCallback callback) {
        return new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError() {
                callback.onNoInternet();
            }

            @Override
            public void onError(ErrorEntry errorEntry) {
                callback.onFailure(errorEntry);
            }
        };
    }
}
