/*
 * Builds endpoint URLs and signed header maps for the SDK's calls and sends each of them through
 * performRequest, which sends asynchronously on one OkHttp client. Each request method picks a
 * base URL from ApiUrls, a request name to sign in the headers and an HTTP method, then hands off.
 * performRequest checks the keys, the connection and the proxy settings before enqueueing.
 * Responses go to handleSuccess or handleFailure, which parse or record the outcome and post the
 * ApiCallback onto the main looper. Network failures and unsuccessful responses are also stored
 * through the ErrorManager given to the constructor.
 */
package com.lorveria.network;

import static com.lorveria.network.NetworkManagerHelper.HTTPMethodType.Get;
import static com.lorveria.network.NetworkManagerHelper.HTTPMethodType.Post;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lorveria.device.DeviceSettings;
import com.lorveria.helper.LogManager;
import com.lorveria.metadata.ErrorEntry;
import com.lorveria.metadata.ErrorManager;
import com.lorveria.network.NetworkManagerHelper.DataIngestType;
import com.lorveria.network.NetworkManagerHelper.HTTPMethodType;
import com.lorveria.network.NetworkManagerHelper.HTTPRequestType;
import com.lorveria.network.callbacks.ApiCallback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Performs the SDK's network calls and builds their headers.
 */
public class DataApiClient {


    /**
     * Both keys are read once from DeviceSettings at construction; if either is null or empty,
     * checkKeysMissing stops every request before it is built.
     */
    private final String apiKey;
    private final String secretKey;
    /**
     * Receives the error records for failed requests; it is also handed out through
     * getMetadataManager.
     */
    private final ErrorManager metadataManager;
    private final String deviceId;

    private final OkHttpClient httpClient;


    DataApiClient(Context applicationContext, String deviceId, ErrorManager metadataManager) {
        // One client with 60-second connect, write and read timeouts and the helper's request
        // interceptor serves every call made by this instance.
        httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new NetworkManagerHelper.GzipRequestInterceptor())
                .build();

        apiKey = DeviceSettings.INSTANCE.getApiKey(applicationContext);
        secretKey = DeviceSettings.INSTANCE.getApiSecret(applicationContext);
        this.deviceId = deviceId;
        this.metadataManager = metadataManager;

        NetworkManagerHelper.checkUrls();

    }


    /**
     * Error uploads go to the devices_errors path on dataStreamUrl, not the dataStreamUrlV01 base
     * that sendToEndpoint uses for the other ingest types; the same name serves for the headers
     * and for error messages.
     */
    private void sendDevicesErrors(final Context context, JSONObject parameters, ApiCallback callback) {
        String requestName = "devices_errors";
        Map<String, String> headers = NetworkManagerHelper.buildHeaders(context, secretKey, apiKey, requestName);
        String url = ApiUrls.dataStreamUrl + "devices_errors";


        performRequest(context, Post, url, requestName, headers, parameters, callback);
    }

    void postLocationRequest(final Context context, JSONObject parameters, ApiCallback callback) {
        String url = ApiUrls.baseUrlV5Devices
                + deviceId + "/location_requests";

        // The full device path is signed into the headers, while performRequest receives only the
        // short name location_requests, from which failure error messages are built.
        String requestName = "devices/" + deviceId + "/location_requests";
        Map<String, String> headers = NetworkManagerHelper.buildHeaders(context, secretKey, apiKey, requestName);

        performRequest(context, Post, url, "location_requests", headers, parameters, callback);
    }

    /**
     * Logs both hints and returns true when either key is null or empty; performRequest then
     * returns without calling the callback at all.
     */
    private boolean checkKeysMissing() {

        boolean missing = apiKey == null || apiKey.isEmpty()
                || secretKey == null || secretKey.isEmpty();

        if (missing) {
            Log.e("LorveRia", "The Api & Secret Keys were not correctly set");
            Log.e("LorveRia", "Please check your Manifest");
        }

        return missing;

    }

    ErrorManager getMetadataManager() {
        return metadataManager;
    }


    /**
     * Caller headers are added first and User-Agent last; any exception while adding is logged at
     * debug level and swallowed, so the request is still built with whatever headers were added
     * before it.
     */
    private void addHeaders(Context context, Request.Builder requestBuilder, Map<String, String> headers) {
        try {
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    requestBuilder.addHeader(e.getKey(), e.getValue());
                }
            }
            requestBuilder.addHeader("User-Agent", "Android " + context.getPackageName());
        } catch (Exception e) {
            LogManager.debug("NetworkManager", "Couldn't build header's requestBuilder");
        }
    }

    /**
     * Every call passes through here: missing keys end it silently, no connection ends it through
     * onError(), and only then is the OkHttp request built and enqueued. Results that arrive on
     * the network thread are posted onto the main looper by the handlers below.
     */
    private void performRequest(Context context, final HTTPMethodType method, final String url, final String requestName,
                                Map<String, String> headers, JSONObject parameters, ApiCallback callback) {

        if (checkKeysMissing())
            return;

        // Offline, onError() is called at once on the caller's thread when a callback is given.
        if (!ConnectivityHelper.isConnected(context)) {
            LogManager.log("NetworkManager", "Internet connection not fast enough", LogManager.Level.WARNING);
            if (callback != null) {
                callback.onError();
            }
            return;
        }


        Request.Builder requestBuilder = new Request.Builder()
                .url(url);
        addHeaders(context, requestBuilder, headers);

        // An OutOfMemoryError while attaching parameters is recorded as an error entry, and the
        // request is still built and sent afterwards.
        try {
            NetworkManagerHelper.applyParameters(requestBuilder, url, parameters, method);
        } catch (OutOfMemoryError error) {
            metadataManager.storeError(context,
                    new ErrorEntry("OOM while sending: " +
                            url));
        }

        final Request request = requestBuilder.build();

        // Requests are not sent while a proxy is configured, unless no callback is waiting
        if (System.getProperty("https.proxyHost") == null &&
                System.getProperty("http.proxyHost") == null || callback == null) {

            LogManager.log("NetworkManager", "-> performing "
                    + request.method() + " on " + request.url(), LogManager.Level.VERBOSE);

            if (parameters == null) {
                LogManager.log("NetworkManager", "-> with params: null", LogManager.Level.VERBOSE);
            } else
                LogManager.logJson("NetworkManager-> with params: ", parameters, LogManager.Level.VERBOSE);


            Call call = httpClient.newCall(request);
            // FirebasePerfOkHttpClient.enqueue records the call for Firebase Performance
            // Monitoring and runs it asynchronously, so the methods below run on an OkHttp worker
            // thread.
            FirebasePerfOkHttpClient.enqueue(call, new Callback() {
                @Override
                public void onResponse(Call call1, final Response response) {

                    // Any non-2xx status, or a missing body, goes to handleFailure; 422 and 401
                    // also log a hint about the manifest keys.
                    if (!response.isSuccessful() || response.body() == null) {
                        if (response.code() == 422 || response.code() == 401 ) {
                            Log.e("LorveRia", " Check API key and Secret have been well set in the App AndroidManifest.xml");
                        }
                        handleFailure(context, url, requestName, response, callback);
                        return;
                    }
                    handleSuccess(context, request, response, callback);
                }

                @Override
                public void onFailure(Call call1, final IOException e) {
                    LogManager.log("NetworkManager", "-> on " + request.url()
                            + " error : " + e.getLocalizedMessage(), LogManager.Level.ERROR);
                    // A transport failure has no HTTP status, so the error JSON is built with code
                    // 0 and the exception.
                    final ErrorEntry error = new ErrorEntry(
                            "Android HttpError",
                            NetworkManagerHelper.errorMessageFor(requestName),
                            null,
                            NetworkManagerHelper.buildErrorJson(url, 0, e));


                    // Storing the error and invoking the callback happen on the main thread, in
                    // that order, inside one posted runnable.
                    Handler handler = new Handler(context.getMainLooper());
                    Runnable myRunnable = () -> {
                        metadataManager.storeError(context, error);
                        if (callback != null) {
                            callback.onError(error);
                        }

                    };
                    handler.post(myRunnable);
                }
            });

        } else
            callback.onError(null);
    }

    /**
     * Reads the body once, logs it and parses it with JSONTokener, so onSuccess may receive a
     * JSONObject, a JSONArray or another JSON value; a zero-length body is passed on as the string
     * "{}" without parsing, and onSuccess is posted to the main looper.
     */
    private void handleSuccess(final Context context, final Request request, final Response response, final ApiCallback callback) {

        try {
            assert response.body() != null;
            String responseStr = response.body().string();

            LogManager.log("NetworkManager", "-> on " + request.url() + " code: " + response.code() + " response : \n",
                    LogManager.Level.DEBUG);
            LogManager.log("NetworkManager", responseStr, LogManager.Level.VERBOSE);

            final Object jsonObj;
            if (responseStr.length() == 0)
                jsonObj = "{}";
            else
                jsonObj = new JSONTokener(responseStr).nextValue();

            Handler handler = new Handler(context.getMainLooper());
            Runnable myRunnable = () -> {
                if (callback != null) {
                    callback.onSuccess(jsonObj);
                }
            };
            handler.post(myRunnable);
        } catch (Exception e) {
            String error = "Created Exception while parsing successful request's response : " + request.url();
            final ErrorEntry errorEntry = new ErrorEntry(error);
            new Handler(context.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onError(errorEntry);
                }
            });
            LogManager.log("NetworkManager", error, LogManager.Level.ERROR);

        }
    }

    /**
     * The error body, or the literal "null" when there is none, is only logged; the stored
     * ErrorEntry carries the message for the request name and a JSON built from the URL and status
     * code.
     */
    private void handleFailure(final Context context, final String url, final String requestName,
                               final Response response, final ApiCallback callback) {
        try {
            int responseCode = response.code();
            String responseStr;

            if (response.body() != null) {
                responseStr = response.body().string();
            } else {
                responseStr = "null";
            }

            LogManager.log("NetworkManager", "-> on " + url
                    + " code: " + response.code() + " response : \n", LogManager.Level.ERROR);
            LogManager.log("NetworkManager", responseStr, LogManager.Level.ERROR);

            final ErrorEntry error = new ErrorEntry(
                    "Android HttpError",
                    NetworkManagerHelper.errorMessageFor(requestName),
                    null,
                    NetworkManagerHelper.buildErrorJson(url, responseCode, null));

            Handler handler = new Handler(context.getMainLooper());
            Runnable myRunnable = () -> {
                metadataManager.storeError(context, error);
                if (callback != null) {
                    callback.onError(error);
                }
            };
            handler.post(myRunnable);
        } catch (Exception e) {
            String error = "Created Exception while parsing successful request's response : " + url + requestName;
            final ErrorEntry errorEntry = new ErrorEntry(error);
            new Handler(context.getMainLooper()).post(() -> {
                metadataManager.storeError(context, errorEntry);
                if (callback != null) {
                    callback.onError(errorEntry);
                }
            });
            LogManager.log("NetworkManager", error, LogManager.Level.ERROR);

        }
    }

    /**
     * The relative path doubles as the request name signed in the headers, and the HTTP method
     * follows from the request type through toMethodType.
     */
    void sendRequest(final Context context, HTTPRequestType type, JSONObject parameters,
                     String[] args, ApiCallback callback) {

        // build the request name:
        String requestName = NetworkManagerHelper.buildRelativeUrl(deviceId, type, args);
        String url = ApiUrls.baseUrlV5 + requestName;
        HTTPMethodType method = NetworkManagerHelper.toMethodType(type);

        Map<String, String> headers = NetworkManagerHelper.buildHeaders(context, secretKey, apiKey, requestName);
        performRequest(context, method, url, requestName, headers, parameters, callback);

    }

    /**
     * Beacons use the same POST on dataStreamUrlV01 as the ingest types.
     */
    void sendBeacons(final Context context, JSONObject parameters, ApiCallback callback) {
        sendToEndpoint(context, "beacons", parameters, callback);
    }

    /**
     * Each handled ingest type maps to a path on dataStreamUrlV01, except errors, which goes to
     * sendDevicesErrors and returns early.
     */
    void sendData(final Context context, JSONObject parameters, DataIngestType dataIngestType, ApiCallback callback) {
        String path = null;
        switch (dataIngestType) {
            case locations:
                path = "locations";
                break;
            case visits:
                path = "visits";
                break;
            case traces:
                path = "traces";
                break;
            case errors:
                sendDevicesErrors(context, parameters, callback);
                return;
        }
        sendToEndpoint(context, path, parameters, callback);
    }

    private void sendToEndpoint(final Context context, String path, JSONObject parameters, ApiCallback callback) {
        Map<String, String> headers = NetworkManagerHelper.buildHeaders(context, secretKey, apiKey, path);

        String url = ApiUrls.dataStreamUrlV01 + path;

        performRequest(context, Post, url, path, headers, parameters, callback);
    }

    void findAreas(final Context context, final double latitude, final double longitude, ApiCallback callback) {

        // The signed name 2.0/areas/find differs from the URL, which is the bare dataStreamUrlV02;
        // the coordinates reach applyParameters as parameters of a GET.
        String requestName = "2.0/areas/find";
        String url = ApiUrls.dataStreamUrlV02;
        HTTPMethodType method = Get;
        // Double-brace initialisation creates an anonymous JSONObject subclass; org.json's put
        // rejects NaN or infinite doubles with JSONException, in which case the trace is printed
        // and the request goes out without the coordinates from the failing put onward.
        JSONObject parameters = new JSONObject() {{
            try {
                put("latitude", latitude);
                put("longitude", longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }};

        Map<String, String> headers = NetworkManagerHelper.buildHeaders(context, secretKey, apiKey, requestName);
        performRequest(context, method, url, requestName, headers, parameters, callback);

    }

    /**
     * Fetches from fallbackUrl with no parameters; the name localChannel.json is used only to sign
     * the headers and to label errors.
     */
    void getLocalChannel(final Context context, ApiCallback callback) {

        String file = "localChannel.json";
        String url = ApiUrls.fallbackUrl;
        HTTPMethodType method = Get;
        Map<String, String> headers = NetworkManagerHelper.buildHeaders(context, secretKey, apiKey, file);
        performRequest(context, method, url, file, headers, null, callback);
    }

    /**
     * Uses the same signing scheme as postLocationRequest with the request id appended; errors are
     * also labelled location_requests.
     */
    void sendLocationRequestUpdate(final Context context, JSONObject parameters, String locationRequestId, ApiCallback callback) {
        String url = ApiUrls.baseUrlV5Devices
                + deviceId + "/location_requests/" + locationRequestId;

        String requestName = "devices/" + deviceId + "/location_requests/" + locationRequestId;
        Map<String, String> headers = NetworkManagerHelper.buildHeaders(context, secretKey, apiKey, requestName);

        performRequest(context, Post, url, "location_requests", headers, parameters, callback);
    }

}
