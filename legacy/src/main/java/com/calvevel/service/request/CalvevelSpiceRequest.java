/*
 * Base RoboSpice request that fetches a URL with OkHttp and hands the successful response to a
 * subclass parser. The subclass gives the address through getRequestUrl; getUrl appends the client
 * id, getRequest adds the shared headers, and loadDataFromNetwork executes the call. The client id
 * is read once from the application manifest meta-data and kept in a static field shared by all
 * instances.
 */
package com.calvevel.service.request;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.calvevel.service.utils.OkHttpUtil;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * A Calvevel specifique Robospice Request.
 */
public abstract class CalvevelSpiceRequest<T> extends SpiceRequest<T> {

    private static final String CLIENT_ID_PARAM = "clientid";
    private static final String CLIENT_ID_META_KEY = "com.calvevel.client_id";

    /**
     * Held weakly so a queued request does not keep the context alive; once it is cleared,
     * loadDataFromNetwork returns null without making any call.
     */
    public WeakReference<Context> mContext;

    private static String clientId = null;

    public CalvevelSpiceRequest(Context context, Class<T> clazz) {
        super(clazz);
        mContext = new WeakReference<>(context);

        // Runs in every constructor, so a missing meta-data value makes the first request creation
        // throw rather than a later network call.
        readClientId(context);
    }

    private static void readClientId(Context context) {
        if (clientId == null) {
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai.metaData != null) {
                    clientId = ai.metaData.getString(CLIENT_ID_META_KEY);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Also reached when the package lookup failed, since clientId then stays null.
            if (clientId == null) {
                throw new RuntimeException("Please specify your com.calvevel.client_id in the meta-data of your application. If your do not know how to do, please referer to readme.md.");
            }
        }
    }

    @NonNull
    public final String getClientId() {
        return clientId;
    }

    @Override
    public T loadDataFromNetwork() throws Exception {

        T result = null;

        OkHttpClient httpClient = createHttpClient();
        if (mContext.get() != null) {
            Request request = getRequest();
            httpClient.setReadTimeout(60, TimeUnit.SECONDS);
            Response response = httpClient.newCall(request).execute();

            // A null response, a missing body or a status outside 200-299 becomes a
            // SpiceException, which RoboSpice passes to the listener's onRequestFailure.
            if (response != null && response.body() != null && response.isSuccessful()) {
                result = parseResponse(response);
            } else {
                throw new SpiceException("Response null " + response);
            }
        }
        return result;
    }

    private OkHttpClient createHttpClient() {
        OkHttpClient client = new OkHttpClient();

        return client;
    }

    protected abstract T parseResponse(Response response) throws IOException, SpiceException;

    public final String getUrl() {
        String url = getRequestUrl();
        url += url.contains("?") ? "&" : "?";
        url += CLIENT_ID_PARAM + "=" + clientId;
        return url;
    }

    protected abstract String getRequestUrl();

    public Request getRequest() {
        Request.Builder builder = OkHttpUtil.getCalvevelRequestBuilderWithHeader(mContext.get());
        builder.url(getUrl());
        return builder.build();
    }

}
