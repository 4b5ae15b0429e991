/*
 * Sends a batch of analytics events in one synchronous, signed HTTP POST and reports the outcome
 * through an AnalyticsCallback. postAnalytics wraps each event's JSON in an "analytics" array and
 * builds the multi-event URL from the config's production base. It then blocks the calling thread
 * until the server answers or the call fails. A 204 goes to onStatusCode, while any other status
 * or an I/O failure goes to onResult as a map holding status_code and, for I/O failures, an error
 * message.
 */
package com.k.basemanager.network;

import android.net.Uri;

import com.google.common.base.Optional;
import com.melvilia.basemanager.SdkConfig;
import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.analytics.AnalyticsEvent;
import com.k.basemanager.signing.SigningInterceptor;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsPoster {
    private TaggedLogger logger;
    SdkConfig config;

    public AnalyticsPoster(TaggedLogger logger, SdkConfig config) {
        this.logger = logger;
        this.config = config;
    }

    /**
     * The batch is a HashSet, so the order of events in the JSON array is unspecified.
     */
    public void postAnalytics(HashSet<AnalyticsEvent> batch, AnalyticsCallback callback) {
        // An empty batch returns without a request and without calling either callback method, so
        // a caller waiting on the callback must handle that case itself.
        if (batch.isEmpty())
            return;

        JSONArray analyticsArray = new JSONArray();
        for (AnalyticsEvent event : batch)
            analyticsArray.put(event.getJson());

        JSONObject body = new JSONObject();
        try {
            // The checked JSONException is rethrown unchecked and is not reported through the
            // callback.
            body.put("analytics", analyticsArray);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Appending v1.1, analytics and then multi gives <base>/v1.1/analytics/multi; the
        // intermediate build and buildUpon do not change the path.
        Uri url = config.productionApiUrl.buildUpon()
                .appendPath("v1.1")
                .appendPath("analytics")
                .build()
                .buildUpon()
                .appendPath("multi")
                .build();

        logger.info("Posting " + batch.size() + " analytics events");

        // A new client is built per call, and each request passes through a SigningInterceptor
        // built from the config's account id and user agent.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(
                        new SigningInterceptor(config.getAccountId(), "YOUR_API_SECRET", config.getUserAgent())
                )
                .build();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                body.toString()
        );
        Request request = new Request.Builder()
                .url(url.toString())
                .method("POST", requestBody)
                .build();

        try {
            // execute() blocks until a response arrives or an exception is thrown; the catch
            // blocks below map those exceptions to synthetic status codes.
            Response response = client.newCall(request).execute();
            int statusCode = response.code();

            // We assume that all 204s are successful
            if (statusCode == 204) {
                callback.onStatusCode(statusCode);
            } else {
                // A non-204 response reaches the callback with only status_code in the map, e.g. a
                // 500 yields {status_code=500}; the body text is only logged.
                HashMap<String, Object> response_errors = new HashMap<>();
                response_errors.put("status_code", statusCode);
                ResponseBody errorBody = response.body();
                // string() reads and consumes the body, so it can be read only once.
                String errorMessage = errorBody != null ? errorBody.string() : "Empty Body";
                logger.error(errorMessage);
                logger.error("request was " + url.toString() + "  " + body.toString());
                callback.onResult(response_errors);
            }
            response.body().close();

        } catch (UnknownHostException | SocketException e) {
            // Unknown-host and socket errors are reported as status_code 0, meaning no HTTP
            // response was received, with the exception message or a default.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("status_code", 0);
            String theError = Optional.fromNullable(e.getMessage()).or("Network error");
            hashMap.put("error", theError);
            callback.onResult(hashMap);

        } catch (SocketTimeoutException e) {
            // SocketTimeoutException, SocketException and UnknownHostException all extend
            // IOException, so these catches must stay above the generic IOException one or they
            // would never be reached.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("status_code", 408);  // HTTP 408 = Request Timeout
            String theError = Optional.fromNullable(e.getMessage()).or("IOException: socket timeout");
            hashMap.put("error", theError);
            callback.onResult(hashMap);

        } catch (IOException e) {
            HashMap<String, Object> hashMap = new HashMap<>();
            // Any other IOException, including one thrown while reading the error body above, is
            // reported as status 400 before the callback has been called.
            hashMap.put("status_code", 400);
            String theError = Optional.fromNullable(e.getMessage()).or("IOException: request problem");
            hashMap.put("error", theError);
            callback.onResult(hashMap);
        }
    }
}
