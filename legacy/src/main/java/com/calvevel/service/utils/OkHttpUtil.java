package com.calvevel.service.utils;

import android.content.Context;

import com.squareup.okhttp.Request;

import java.util.Map;

/**
 * OkHttp request builders carrying the library's standard headers (User-Agent, Referer).
 */
public final class OkHttpUtil {

    private OkHttpUtil() {
    }

    public static Request.Builder getCalvevelRequestBuilderWithHeader(Context context) {
        Request.Builder builder = new Request.Builder();
        Map<String, String> headers = CalvevelHttpHeaderUtil.get(context);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }
}
