/*
 * Starts app-level tracking at launch. startMonitoring builds a monitor, which creates an
 * AppsFlyer helper only when that feature flag is on and always initializes the Facebook SDK. It
 * then starts AppsFlyer tracking.
 */
package fr.evromex.tools.monitoring.app;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.facebook.FacebookSdk;

import fr.evromex.ext.appsflyer.AppsFlyerHelper;
import fr.evromex.utils.FeatureFlippingUtils;

public class ApplicationMonitor {

    private AppsFlyerHelper appsFlyerHelper;

    @VisibleForTesting
    ApplicationMonitor(@NonNull Application application) {
        if (FeatureFlippingUtils.isAppsFlyerEnabled()) {
            appsFlyerHelper = new AppsFlyerHelper(application);
        }
        FacebookSdk.sdkInitialize(application.getApplicationContext());
    }

    public static void startMonitoring(@NonNull Application application) {
        ApplicationMonitor monitor = new ApplicationMonitor(application);
        monitor.startAppsFlyerTracking();
    }

    @VisibleForTesting
    void startAppsFlyerTracking() {
        // Null when the flag was off at construction, so tracking is skipped.
        if (appsFlyerHelper != null) {
            appsFlyerHelper.startTracking();
        }
    }

}
