/*
 * Stand-in for the Gigya Socialize SDK (com.gigya.socialize.android), which no registry serves.
 * Here no account service is reached. "accounts.login" signs in any login with a password (its UID
 * is "G" + the login in lower case, with a signature and its timestamp) and refuses an empty
 * password as an invalid login; every other request and provider login answers a network error
 * with empty data. Answers arrive on the main thread, as the SDK's callbacks do.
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

    /** The error code of an invalid login ID or password. */
    static final int LOGIN_PASSWORD_INVALID = 403042;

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
        if ("accounts.login".equals(method)) {
            login(params, listener, context);
        } else {
            answer(method, listener, context);
        }
    }

    public void login(Activity activity, GSObject params, GSResponseListener listener, boolean silent, Object context) {
        answer("login", listener, context);
    }

    public void logout() {
    }

    public boolean handleAndroidPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    private static void login(GSObject params, GSResponseListener listener, Object context) {
        String loginID = params.getString("loginID", "");
        String password = params.getString("password", "");
        if (loginID.isEmpty() || password.isEmpty()) {
            post("accounts.login", new GSResponse("accounts.login", LOGIN_PASSWORD_INVALID, "invalid loginID or password", null), listener, context);
        } else {
            GSObject data = new GSObject();
            data.put("UID", "G" + loginID.toLowerCase());
            data.put("UIDSignature", "sig");
            data.put("signatureTimestamp", String.valueOf(System.currentTimeMillis() / 1000));
            post("accounts.login", new GSResponse("accounts.login", 0, "", data), listener, context);
        }
    }

    private static void answer(final String method, final GSResponseListener listener, final Object context) {
        post(method, new GSResponse(method, NETWORK_ERROR, "no account service in this build", null), listener, context);
    }

    private static void post(final String method, final GSResponse response, final GSResponseListener listener, final Object context) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGSResponse(method, response, context);
            }
        });
    }
}
