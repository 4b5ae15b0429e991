package com.calvevel.service;

import android.content.Context;

import com.octo.android.robospice.networkstate.NetworkStateChecker;

/**
 * SpiceService for the requests that run without the network: its requests are never held back
 * for lack of a connection.
 */
public class CalvevelOfflineSpiceService extends CalvevelSpiceService {

    @Override
    protected NetworkStateChecker getNetworkStateChecker() {
        return new NetworkStateChecker() {
            @Override
            public boolean isNetworkAvailable(Context context) {
                return true;
            }

            @Override
            public void checkPermissions(Context context) {
            }
        };
    }
}
