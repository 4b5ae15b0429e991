/*
 * Asks the server to delete the stored history of one client id through a synchronous, signed
 * DELETE request. It returns the outcome as a map instead of throwing. Whenever the method
 * returns, the map holds status_code; a 204 adds response "OK", while any other status or an I/O
 * failure adds error. The presence of error triggers the failure logging at the end.
 */
package com.k.basemanager.network;

import android.net.Uri;

import com.google.common.base.Optional;
import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.signing.SigningInterceptor;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ClientHistoryEraser {

    private final String apiKey;
    private final String appId;
    private final String clientId;
    private final TaggedLogger logger;
    private final Uri baseUri;
    private final String secret;


    /**
     * All six values are stored as given; the signing interceptor later receives appId, apiKey and
     * secret in that order.
     */
    public ClientHistoryEraser(String apiKey, String appId, String clientId, TaggedLogger logger, Uri baseUri, String secret) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.clientId = clientId;
        this.logger = logger;
        this.baseUri = baseUri;
        this.secret = secret;
    }

    public HashMap<String, Object> eraseClientHistory() {
        // A new client is built per call, so nothing is reused between erase requests.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(
                        new SigningInterceptor(this.appId, this.apiKey, this.secret)
                )
                .build();

        String theClientId = this.clientId;
        // Gives <base>/v1/erase_client_history/<clientId>; appendPath encodes the id, so
        // characters such as a slash or a space stay inside one path segment.
        Uri historyUrl = this.baseUri.buildUpon()
                .appendPath("v1")
                .appendPath("erase_client_history")
                .appendPath(theClientId)
                .build();

        Request historyRequest = new Request.Builder()
                .url(historyUrl.toString())
                .method("DELETE", null)
                .build();

        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            Response response = client.newCall(historyRequest).execute();
            int statusCode = response.code();
            // status_code is recorded first so that every HTTP outcome carries it, e.g. 404 gives
            // {status_code=404, error=<body text>}.
            hashMap.put("status_code", statusCode);
            if (statusCode == 204) {
                hashMap.put("response", "OK");
                logger.info("Erase history success with status code: " + String.valueOf(statusCode));
            } else {
                // An empty body gives an empty error string, which is non-null and so still
                // triggers the failure logging below.
                String theError = Optional.fromNullable(response.body().string())
                        .or("Unknown Error");
                hashMap.put("error", theError);
            }

            response.body().close();

        } catch (UnknownHostException | SocketException e) {
            // 0 means no HTTP response was received.
            hashMap.put("status_code", 0);
            String theError = Optional.fromNullable(e.getMessage()).or("Network error");
            hashMap.put("error", theError);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            hashMap.put("status_code", 408);  // HTTP 408 = Request Timeout
            String theError = Optional.fromNullable(e.getMessage()).or("IOException: socket timeout");
            hashMap.put("error", theError);
        } catch (IOException e) {
            e.printStackTrace();
            // If reading the body above throws, this overwrites the HTTP status already stored,
            // e.g. 500 becomes 400.
            hashMap.put("status_code", 400);
            String theError = Optional.fromNullable(e.getMessage()).or("IOException: request problem");
            hashMap.put("error", theError);
        }
        // Logging keys off the error entry, not the status code, so only non-204 responses and
        // exceptions are logged.
        if (hashMap.get("error") != null) {
            logger.error("Erase history failed with status code: " + hashMap.get("status_code"));
            logger.error("Error message: " + hashMap.get("error"));
        }

        return hashMap;
    }
}
