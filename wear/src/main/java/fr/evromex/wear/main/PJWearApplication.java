/*
 * Builds the process-wide services at startup and exposes them through getters. It publishes a
 * static instance, connects a Google API manager with the Wearable and Location APIs, gives the
 * location manager that manager's client, and creates the stats kit. Before onCreate runs,
 * getInstance returns null and every getter returns null or fails.
 */
package fr.evromex.wear.main;

import android.app.Application;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.wearable.Wearable;
import com.evromex.shared.googleApi.GoogleApiClientProvider;
import com.evromex.shared.googleApi.GoogleApiManager;

import fr.evromex.wear.location.WearLocationManager;
import fr.evromex.wear.stats.StatsKit;

import java.util.ArrayList;

public class PJWearApplication extends Application implements GoogleApiClientProvider {

    private GoogleApiManager mGoogleApiManager;
    private WearLocationManager mLocationManager;
    private static PJWearApplication sInstance;
    private StatsKit mStatsKit;

    public static PJWearApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the services are built, so getInstance already works for code reached
        // during their setup.
        sInstance = this;

        // Init WearLocationManager
        mGoogleApiManager = new GoogleApiManager(getApplicationContext());
        // Both APIs must be in the list passed to connectGooglePlayServices, and the location
        // manager is built after that call.
        ArrayList<Api> apis = new ArrayList<>();
        apis.add(Wearable.API);
        apis.add(LocationServices.API);
        mGoogleApiManager.connectGooglePlayServices(apis);
        mLocationManager = new WearLocationManager(getGoogleApiClient());
       // Stats
        mStatsKit = new StatsKit(this);

    }

    @Override
    public GoogleApiClient getGoogleApiClient() {
        // Delegates to the manager, so it depends on onCreate having created it.
        return mGoogleApiManager.getGoogleApiClient();
    }

    public StatsKit getStatsKit() {
        return mStatsKit;
    }

    public WearLocationManager getLocationManager() {
        return mLocationManager;
    }

}
