// Stand-in for the Firebase Performance SDK (not served by the registry): the members the app calls.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/** Enqueues the call as it is; no network metric is recorded. */
public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
