/*
 * Reports whether the device has an active network that is connected or connecting, using the
 * application context so callers need no Context.
 */
package fr.evromex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.evromex.main.PJApplication;

public class NetworkUtils {
	
	public static boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager)PJApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
