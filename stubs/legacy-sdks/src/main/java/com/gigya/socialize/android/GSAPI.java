/*
 * Stand-in for the Gigya Socialize SDK (com.gigya.socialize.android), which no registry serves.
 * Here no account service is reached: every request and provider login answers, on the main
 * thread as the SDK's callbacks arrive, a network error with empty data, so nobody gets signed in.
 */
package com.gigya.socialize.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;

public class GSAPI {

    /** The error code a request answers when the service cannot be reached. */
    static final int NETWORK_ERROR = 500026;

    /** How a provider login is shown. */
    public enum LoginBehavior {
        WEBVIEW_DIALOG
    }

    private static GSAPI instance;

    private LoginBehavior loginBehavior;

    private GSAPI() {
    }

    public static synchronized GSAPI getInstance() {
        if (instance == null) {
            instance = new GSAPI();
        }
        return instance;
    }

    public void initialize(Context context, String apiKey, String apiDomain) {
    }

    public void setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
    }

    public void sendRequest(String method, GSObject params, GSResponseListener listener, Object context) {
        answer(method, listener, context);
    }

    public void login(Activity activity, GSObject params, GSResponseListener listener, boolean silent, Object context) {
        answer("login", listener, context);
    }

    public void logout() {
    }

    public boolean handleAndroidPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    private static void answer(final String method, final GSResponseListener listener, final Object context) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGSResponse(method,
                        new GSResponse(method, NETWORK_ERROR, "no account service in this build", null), context);
            }
        });
    }
}
