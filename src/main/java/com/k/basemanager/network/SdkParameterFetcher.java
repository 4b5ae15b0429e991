/*
 * Fetches the SDK parameters with a synchronous, signed GET and parses a 200 response into an
 * SdkParameters object. A non-200 status, an I/O exception or malformed JSON is logged and turned
 * into an absent Optional instead of being thrown, so callers check isPresent() rather than
 * catching.
 */
package com.k.basemanager.network;

import android.net.Uri;

import com.google.common.base.Optional;
import com.melvilia.basemanager.SdkConfig;
import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.model.SdkParameters;
import com.k.basemanager.signing.SigningInterceptor;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkParameterFetcher {
    TaggedLogger logger;
    SdkConfig config;

    public SdkParameterFetcher(TaggedLogger logger, SdkConfig config) {
        this.logger = logger;
        this.config = config;
    }

    /**
     * Synchronously fetch and return our current SDK parameters
     */
    public Optional<SdkParameters> fetchSdkParameters() {
        // Gives <base>/v1/sdk_parameter from the config's production URL.
        Uri url = config.productionApiUrl.buildUpon()
                .appendPath("v1")
                .appendPath("sdk_parameter")
                .build();

        // Each fetch builds its own client, signing with the config's account id, secret and user
        // agent.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(
                        new SigningInterceptor(config.getAccountId(), config.getSecret(), config.getUserAgent())
                )
                .build();
        // No method is set, so OkHttp sends a GET.
        Request request = new Request.Builder()
            .url(url.toString())
            .build();

        try {
            Response response = client.newCall(request).execute();
            int statusCode = response.code();
            // The body is read before the status check, so it is consumed for every status;
            // string() also closes it.
            String responseBody = response.body().string();

            if (statusCode== 200) {
                JSONObject bodyAsJson = new JSONObject(responseBody);
                SdkParameters params = new SdkParameters(bodyAsJson);
                return Optional.of(params);
            }
            logger.error("getSdkParameters failed with status code " + statusCode);
        } catch (UnknownHostException | SocketException e) {
            // Each log line is the exception's simple class name plus its message, or a default
            // when the message is null, e.g. "UnknownHostException: Network error".
            logger.error(e.getClass().getSimpleName() + ": " +
                    Optional.fromNullable(e.getMessage()).or("Network error"));
        } catch (SocketTimeoutException e) {
            // This catch must stay above the IOException catch, which would otherwise take
            // timeouts as well.
            logger.error(e.getClass().getSimpleName() + ": " +
                    Optional.fromNullable(e.getMessage()).or("IOException: socket timeout"));
        } catch (IOException e) {
            logger.error(e.getClass().getSimpleName() + ": " +
                    Optional.fromNullable(e.getMessage()).or("IOException: request problem"));
        } catch (JSONException e) {
            // JSONException is not an IOException, so it gets its own branch, reached when a 200
            // carries a body that does not parse.
            logger.error(e.getClass().getSimpleName() + ": " +
                    Optional.fromNullable(e.getMessage()).or("Malformed JSON body"));
        }
        // Any error will result in our returning an absent Optional, and logging an error message
        logger.error("Could not fetch SDK parameters.");
        return Optional.absent();
    }
}
