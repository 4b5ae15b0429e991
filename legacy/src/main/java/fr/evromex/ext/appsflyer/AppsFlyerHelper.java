/*
 * Keeps the given Application so that startTracking can later start AppsFlyer tracking with it and
 * with the key read from its string resources.
 */
package fr.evromex.ext.appsflyer;

import android.app.Application;
import android.support.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.evromex.R;

public class AppsFlyerHelper {

    private Application application;

    public AppsFlyerHelper(@NonNull Application application) {
        this.application = application;
    }

    public void startTracking(){
        AppsFlyerLib.getInstance().startTracking(application, application.getString(R.string.appsflyer_key));
    }
}
