/*
 * Shows error messages as long Android toasts and checks network connectivity. The Context and the
 * ConnectivityManager are fetched once in the constructor and reused by every call.
 */
package com.calvevel.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CalvevelErrorManager {
    private Context context;
    private ConnectivityManager connectivityManager;

    public CalvevelErrorManager(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void showError(int errorId) {
        Toast.makeText(context, errorId, Toast.LENGTH_LONG).show();
    }

    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_LONG).show();
    }

    public boolean checkIfConnected() {
        boolean isConnected = true;
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A missing active network counts as disconnected, the same as a network that is present
        // but not connected. In both cases the no-network toast is shown here, so callers only
        // need the returned false.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            Toast.makeText(context, R.string.error_no_network_enabled, Toast.LENGTH_LONG).show();
            isConnected = false;
        }
        return isConnected;
    }

}
