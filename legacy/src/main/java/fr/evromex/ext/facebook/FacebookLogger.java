/*
 * Forwards app activation and deactivation to the Facebook app-events SDK, passing the given
 * activity to each.
 */
package fr.evromex.ext.facebook;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;

public class FacebookLogger {

    public void onApplicationActivated(@NonNull Activity activity) {
        AppEventsLogger.activateApp(activity);
    }

    public void onApplicationDeactivated(@NonNull Activity activity) {
        AppEventsLogger.deactivateApp(activity);
        // Called after deactivateApp, so deactivation is recorded before the context stop.
        AppEventsLogger.onContextStop();
    }

}
