/*
 * A plain OkHttpClient subclass whose constructor ignores the Context it receives.
 */
package com.calvevel.service;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

public class LoggableHttpClient extends OkHttpClient {

    public LoggableHttpClient(Context context) {
        super();
    }

}
