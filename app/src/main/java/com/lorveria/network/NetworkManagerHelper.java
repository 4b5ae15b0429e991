package com.lorveria.network;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request building for DataApiClient: relative URLs, signed headers, parameters, error entries.
 */
public class NetworkManagerHelper {

    public enum HTTPMethodType {
        Get,
        Post
    }

    /** Requests sent to the v5 API (sendRequest). */
    public enum HTTPRequestType {
        postDevice,
        postConsent,
        postConsentRecords
    }

    /** Data sent to the data stream (sendData). */
    public enum DataIngestType {
        locations,
        visits,
        traces,
        errors
    }

    /**
     * Makes sure the server addresses are set before the first request.
     */
    static void checkUrls() {
        if (ApiUrls.baseUrlV5 == null) {
            ApiUrls.setBaseUrl(ApiUrls.DEFAULT_BASE_URL);
        }
    }

    /**
     * "devices/{id}", "devices/{id}/consents" and "devices/{id}/consent_records[/{consentPageId}]".
     */
    static String buildRelativeUrl(String deviceId, HTTPRequestType type, String[] args) {
        String url = "devices/" + deviceId;
        switch (type) {
            case postConsent:
                url += "/consents";
                break;
            case postConsentRecords:
                url += "/consent_records";
                if (args != null && args.length > 0 && args[0] != null && !args[0].isEmpty()) {
                    url += "/" + args[0];
                }
                break;
            default:
                break;
        }
        return url;
    }

    static HTTPMethodType toMethodType(HTTPRequestType type) {
        return HTTPMethodType.Post;
    }

    /**
     * The API key, the time and the HMAC-SHA256 (with the secret key) of "requestName:time".
     */
    static Map<String, String> buildHeaders(Context context, String secretKey, String apiKey, String requestName) {
        Map<String, String> headers = new HashMap<>();
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        headers.put("X-Api-Key", apiKey == null ? "" : apiKey);
        headers.put("X-Timestamp", time);
        headers.put("X-Signature", sign(secretKey, requestName + ":" + time));
        return headers;
    }

    private static String sign(String secretKey, String data) {
        if (secretKey == null || secretKey.isEmpty()) return "";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * GET: the parameters go in the query; POST: the parameters are the JSON body ({} if none).
     */
    static void applyParameters(Request.Builder builder, String url, JSONObject parameters, HTTPMethodType method) {
        if (method == HTTPMethodType.Get) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null || parameters == null) return;
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            Iterator<String> keys = parameters.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                urlBuilder.addQueryParameter(key, String.valueOf(parameters.opt(key)));
            }
            builder.url(urlBuilder.build());
        } else {
            String body = parameters == null ? "{}" : parameters.toString();
            builder.post(RequestBody.create(body, MediaType.parse("application/json; charset=utf-8")));
        }
    }

    static String errorMessageFor(String requestName) {
        return "Error while sending " + requestName;
    }

    static JSONObject buildErrorJson(String url, int code, Exception e) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("code", code);
            if (e != null) {
                json.put("exception", e.toString());
            }
        } catch (JSONException ignored) {
            // keeps what was put
        }
        return json;
    }

    /**
     * Compresses each request body with gzip (Content-Encoding: gzip).
     */
    static class GzipRequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            if (original.body() == null || original.header("Content-Encoding") != null) {
                return chain.proceed(original);
            }
            final RequestBody body = original.body();
            Request compressed = original.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(original.method(), new RequestBody() {
                        @Override
                        public MediaType contentType() {
                            return body.contentType();
                        }

                        @Override
                        public long contentLength() {
                            return -1;
                        }

                        @Override
                        public void writeTo(BufferedSink sink) throws IOException {
                            BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                            body.writeTo(gzipSink);
                            gzipSink.close();
                        }
                    })
                    .build();
            return chain.proceed(compressed);
        }
    }
}
