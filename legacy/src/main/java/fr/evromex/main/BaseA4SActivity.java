/*
 * Base activity that ties the A4S SDK to the activity lifecycle. onCreate gets the SDK instance,
 * sets the stats id from what is stored and asks A4S for its id. The callback saves a non-empty
 * id, updates the stats id again and sends the user's opt-in flags as device info. Each resume
 * locks or unlocks pushes, starts the SDK activity and, with location permission, forwards passive
 * location fixes to A4S. Each pause removes the location updates, strips the push payload extra
 * from the intent and stops the SDK activity.
 */
package fr.evromex.main;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ad4screen.sdk.A4S;
import com.evromex.R;

import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.permissions.PermissionsUtils;

public abstract class BaseA4SActivity extends BaseActivity {

    private A4S a4s;
    private LocationManager locationManager;
    private LocationListener locationListener;

    public A4S getA4S() {
        return a4s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        a4s = A4S.get(PJApplication.getApplication());
        PJStatHelper.setMobinauteID(this);
        requestA4SMobinauteId();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new CustomLocationListener(a4s);
    }

    /**
     * Each flag is sent as "Y" or "N"; pushes are locked exactly when the user has not opted in to
     * out-of-app messages, so the lock and "enabled_notifs" always agree.
     */
    private static final void applyOptinSettings(Context context, A4S a4s) {
        Bundle extras = new Bundle();
        extras.putString("mobile_type", context.getString(R.string.mobile_type));
        extras.putString("enabled_inapps", AppPreferencesUtils.isOptInInApp(context) ? "Y" : "N");
        boolean optinOutApp = AppPreferencesUtils.isOptinOutApp(context);
        a4s.setPushNotificationLocked(!optinOutApp);
        extras.putString("enabled_notifs", optinOutApp ? "Y" : "N");
        extras.putString("enabled_targeting", AppPreferencesUtils.isOptinTarget(context) ? "Y" : "N");
        a4s.updateDeviceInfo(extras);
    }

    public void requestA4SMobinauteId()
    {
        // The answer arrives asynchronously in A4SIdCallback; until then the stats id is the one
        // onCreate set from stored preferences.
        getA4S().getA4SId(new A4SIdCallback(a4s));
    }

    public boolean getInAppLocked()
    {
        // True when the user has not opted in to in-app messages.
        return !AppPreferencesUtils.isOptInInApp(PJApplication.getApplication());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes stay locked on resume unless the user opted in to out-of-app messages.
        getA4S().setPushNotificationLocked(!AppPreferencesUtils.isOptinOutApp(this));
        getA4S().startActivity(this);

        PermissionsUtils permissionsUtils = new PermissionsUtils();

        if (permissionsUtils.hasGeolocPermission()) {
            // The passive provider only relays fixes requested elsewhere, and the zero minimum
            // time and distance forward every one of them.
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, locationListener);
        }
    }

    @Override
    protected void onPause() {
        /**
         * Clean extra
         */
        if (getIntent() != null)
        {
            // Removed before stopActivity, so a later resume with the same intent no longer
            // carries the payload.
            getIntent().removeExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD");
        }

        PermissionsUtils permissionsUtils = new PermissionsUtils();

        // Updates are removed only when the permission check passes, mirroring the check in
        // onResume.
        if (permissionsUtils.hasGeolocPermission()) {
            locationManager.removeUpdates(locationListener);
        }

        getA4S().stopActivity(this);
        super.onPause();
    }
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the newest intent, so onPause strips the payload from that one.
        setIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Removes the key from the bundle before the superclass adds its own state.
        outState.remove("com.ad4screen.sdk.extra.GCM_PAYLOAD");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        this.locationManager = null;
        this.locationListener = null;
    }

    /**
     * Static and holding only the A4S instance, so a pending request keeps no reference to the
     * activity.
     */
    static class A4SIdCallback implements A4S.Callback
    {

        private A4S a4s;

        @Override
        public void onResult(Object o) {
            // The result is cast to String; a null result passes through and leaves the stored id
            // unchanged.
            onMobinauteIdReceived((String) o);
        }

        public A4SIdCallback(A4S a4s)
        {
            this.a4s = a4s;
        }

        @Override
        public void onError(int i, String s) {
            PJUtils.log(PJUtils.LOG.DEBUG, " A4S Id Error :" + s + "");
        }

        public void onMobinauteIdReceived(String mobinauteID) {
            PJApplication app = PJApplication.getApplication();
            if (app != null)
            {
                // Example: a null or empty id skips saving, but the stats id is still refreshed
                // and the opt-in settings are still sent.
                if ( !TextUtils.isEmpty(mobinauteID) )
                {
                    AppPreferencesUtils.setMobinauteId(app, mobinauteID);
                }
                PJStatHelper.setMobinauteID(app);
                PJUtils.log(PJUtils.LOG.DEBUG, " A4S Id :" + mobinauteID + "");
                applyOptinSettings(app, this.a4s);
            }
        }
    }

    static class CustomLocationListener implements LocationListener {

        private A4S a4s;

        public CustomLocationListener(A4S a4s) {
            this.a4s = a4s;
        }

        @Override
        public void onLocationChanged(Location location) {
            // Every fix is passed straight to A4S; the status callbacks below do nothing.
            a4s.updateGeolocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
