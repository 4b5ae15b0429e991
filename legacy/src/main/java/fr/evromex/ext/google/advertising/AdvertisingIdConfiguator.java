/*
 * Looks up the device's Google advertising id on a background thread and saves it in the default
 * preferences namespace. configure() hands fetchAdvertisingId() to an executor, because the Play
 * services lookup must not run on the main thread.
 */
package fr.evromex.ext.google.advertising;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import fr.evromex.main.PJApplication;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.CommonPreferencesUtils;

/**
 * Google advertising id
 */
public class AdvertisingIdConfiguator {

    /**
     * Instances come only from create(), each configure() call starts a new lookup.
     */
    private AdvertisingIdConfiguator() {
    }

    public static AdvertisingIdConfiguator create() {
        return new AdvertisingIdConfiguator();
    }

    public void configure() {
        new BackgroundThreadExecutor().execute(new Runnable() {

            @Override
            public void run() {
                fetchAdvertisingId();
            }
        });
    }

    private void fetchAdvertisingId() {
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(PJApplication.getApplication());
            // A null info object is skipped without any report.
            if (advertisingIdInfo != null) {
                String advertisingId = advertisingIdInfo.getId();
                if (!TextUtils.isEmpty(advertisingId)) {
                    saveAdvertisingId(advertisingId);
                } else {
                    ExceptionReporter.create().report("Can't get the google advertising id for this device");
                }
            }
        } catch (Exception e) {
            // Failures are reported and nothing is saved.
            ExceptionReporter.create().report(e);
        }
    }


    private void saveAdvertisingId(@NonNull String advertisingId) {
        // Each successful lookup overwrites the previously stored id.
        CommonPreferencesUtils.putStringOnDefaultNamespace(PJApplication.getApplication(), "GOOGLE_ADVERTISING_ID", advertisingId);
    }

}
