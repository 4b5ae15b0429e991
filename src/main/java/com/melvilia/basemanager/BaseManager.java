/*
 * Abstract beacon manager that ties app lifecycle, user consent, OS permissions and AltBeacon
 * region monitoring and ranging together. The constructor checks the secret and token, registers
 * itself for activity lifecycle callbacks and creates a single-thread executor. Injected setters
 * then supply the config, event bus, logger and consent manager. startMonitoring checks BLE,
 * permissions, the instance and consent, then waits for the analytics future and hands off to
 * StartMonitoringCallback on that executor, which creates mBeaconManager. After that, region and
 * ranging notifications come back here and are tracked as analytics events, and activity resumes,
 * consent events and permission results restart ranging or monitoring.
 */
package com.melvilia.basemanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.k.basemanager.analytics.AnalyticsManager;
import com.k.basemanager.consent.ConsentManager;
import com.k.basemanager.model.Label;
import com.k.basemanager.model.Marker2;
import com.k.basemanager.model.Tag;
import com.k.basemanager.network.history.HistoryListener;
import com.k.basemanager.parameters.SdkParametersManager;
import com.k.basemanager.utils.ConnectivityReceiver;
import com.k.basemanager.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

/**
 * Base beacon manager.
 */
public abstract class BaseManager implements BaseManagerInterface, MonitorNotifier, RangeNotifier,
        Application.ActivityLifecycleCallbacks {


    /**
     * Network change receiver.
     */
    ConnectivityReceiver mNetworkReceiver;

    /**
     * The AltBeacon api, used to register beacon layout, set notifiers.
     */
    BeaconManager mBeaconManager;

    /**
     * Raw Optional around the ManagerListener, so every use casts get() to ManagerListener; it is
     * absent when the constructor was given null, and setListener replaces it.
     */
    Optional mListener;

    /**
     * startMonitoring returns early while this is null, and onRequestPermissionsResult checks
     * permissions through it rather than through this.
     */
    protected static volatile BaseManager mInstance;
    /**
     * The app context.
     */
    protected Application mApp;

    /**
     * Stored by setDebug even before a logger exists, and read by StartMonitoringCallback while it
     * configures the beacon manager.
     */
    protected boolean mProdDebug = false;
    /**
     * Holds app visible state
     */
    private boolean mVisible = false;

    /**
     * Holds activity state
     */
    private int mActiveActivityCount = 0;

    /**
     * Last known activity reference.
     */
    private Optional<Activity> mLastKnownActivity;




    /**
     * Configuration for this JAR.
     */
    protected SdkParameters config = null;

    /**
     * The event bus.
     */
    protected EventBus mEventBus = null;

    /**
     * The logger.
     */
    protected TaggedLogger mLogger = null;


    /**
     * The tracker.
     */
    protected AnalyticsManager mAnalyticsManager = null;

    /**
     * The privacy manager.
     */
    protected ConsentManager mPrivacyManager;


    /**
     * The sdk parameter manager.
     */
    protected SdkParametersManager mSdkParametersManager = null;
    /**
     * Completes with the AnalyticsManager; startMonitoring attaches StartMonitoringCallback to it,
     * so it must be assigned before startMonitoring runs.
     */
    protected ListenableFuture mAnalyticsManagerFuture;
    /**
     * Completes with the ClientHistoryEraser that HistoryCallback hands to a HistoryResultThread.
     */
    protected ListenableFuture mHistoryClientFuture;

    /**
     * Permissions request code.
     */
    public static final int K_PERMISSIONS_REQUEST_CODE = 333;

    /**
     * Permission not granted error
     */
    private static final String PERMISSION_ERROR =
            "Cannot start beacon manager: location permissions not granted";

    /**
     * No BLE on the device error
     */
    private static final String NO_BLE_ERROR =
            "Cannot start beacon manager: missing BLE chip";

    /** Dagguer */
    protected ListeningExecutorService mDagguerExecutor;

    /*
     * CONSTRUCTOR.
     */

    /**
     * Constructor
     *
     * @param application the application
     * @param secret      the 32-character secret
     * @param appToken    the app token
     * @param listener    optional error listener
     */
    public BaseManager(Application application, String secret, String appToken, ManagerListener listener) {
        /*
         * Check secret and app token
         */
        if (secret == null || appToken == null) {
            // The null check comes before the length check, so secret.length() below is never
            // called on null.
            throw new IllegalArgumentException("Secret or appToken MUST not be empty");
        }
        // Only an exact length of 32 passes; a 31 or 33 character value is rejected, and the
        // message hints that the two strings may have been passed in swapped order.
        if (secret.length() != 32) {
            throw new IllegalArgumentException("Bad secret length, you might have inverted token and secret.");
        }

        /*
         * Assign context
         */
        mApp = Optional.of(application).get();

        /*
         * Init internals
         */

        mLastKnownActivity = Optional.absent();

        /*
         * Listener
         */
        mListener = Optional.fromNullable(listener);

        /*
         * Activity listener
         */
        mApp.registerActivityLifecycleCallbacks(this);

        // One worker thread, so the start-monitoring and history callbacks run one at a time, in
        // the order their futures complete.
        mDagguerExecutor = MoreExecutors.listeningDecorator(Executors.newFixedThreadPool(1));

    }
    /**
     * Whether we should run under this configuration.<br/>
     * Refuses to run when the BLE check fails; the simulator only gets a warning.
     *
     * @return allow running or not
     */
    protected final boolean canRun() {
        /*
         * Check pre-conditions for working
         */

        if (!mApp.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && !Build.FINGERPRINT.startsWith("generic")) {
            // mLogger is dereferenced without a null check, so it must be injected before canRun
            // is called.
            String message = NO_BLE_ERROR;

            mLogger.error(message);

            // The same message goes to the listener, so the host app learns why nothing starts.
            if (mListener.isPresent()) {
                ((ManagerListener) mListener.get()).onError(message);
            }

            // False only when BLE is missing on a device whose fingerprint does not start with
            // "generic"; an emulator passes whether or not it has BLE.
            return false;
        } else if (Build.FINGERPRINT.startsWith("generic")) {
            // Reached on an emulator in both cases, with or without BLE, and only warns.
            mLogger.warn("Application cannot run on the simulator");
        }

        return true;
    }

    /**
     * Check if permissions are OK.
     *
     * @return permissions are ok or not
     */
    public final boolean hasOsPermissions() {
        /* Check permissions */
        Context context = mApp.getApplicationContext();
        // Fails only when neither fine nor coarse location is granted; either one alone is enough
        // to continue.
        if (!DeviceUtils.hasFineLocationPermission(context) &&
                !DeviceUtils.hasCoarseLocationPermission(context)) {

            String message = PERMISSION_ERROR;

            mLogger.error(message);

            if (mListener.isPresent()) {
                ((ManagerListener) mListener.get()).onError(message);
            }

            return false;
        }

        // Missing background location or Bluetooth scan permission only logs a warning and never
        // makes this method return false.
        if (!DeviceUtils.hasBackgroundLocationPermission(mApp.getApplicationContext())) {
            mLogger.warn("Background location permission not granted, " +
                    "app won't be able to work correctly in background");
        }

        if (!DeviceUtils.hasBluetoothScanPermission(mApp.getApplicationContext())) {
            mLogger.warn("Bluetooth scan permission not granted, app won't be able to detect " +
                    "beacons");
        }

        // True therefore means at least one location permission is held.
        return true;
    }


    /*
     * Subscribe to custom events
     */

    @Subscribe
    public void ConsentChangeEvent(Tag tag) {
        // Only the exact string "yes" starts monitoring; any other value, including "Yes", is
        // treated as withdrawal and stops monitoring.
        if (tag.getValue().equals("yes")) {
            mLogger.info("Received privacy event: consent was given");
            startMonitoring();
        } else {
            mLogger.info("Received privacy event: consent was withdrawed");
            stopMonitoring();
        }
    }

    /**
     * Only logs; "network_up" labels are posted by onActivityResumed and NetworkChangeReceiver.
     */
    @Subscribe
    public void NetworkChangeEvent(Label label) {
        mLogger.info("Received network event " + label.getText() + " signal in " + this.getClass().getName() + " class");
    }

    @Subscribe
    public void QueueChangeEvent(Marker2 marker) {
        throw null;
    }

    @Override
    public void askPermissions(Activity activity) {
        // Passes null as the extra list, so only the permissions that are still missing are
        // requested.
        this.askPermissions(activity, null);
    }

    @Override
    public void askPermissions(Activity activity, List<String> additionalList) {
        // The missing permissions merged with the caller's extras, without duplicates.
        String[] permissions = this.getRequiredPermissions(additionalList);

        // With an empty array no system dialog is shown; otherwise the answer comes back through
        // onRequestPermissionsResult with K_PERMISSIONS_REQUEST_CODE.
        if (permissions.length > 0) {
            ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    K_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void didDetermineStateForRegion(int i, Region region) {
        // Only the INSIDE state starts ranging; an OUTSIDE state does nothing here and ranging is
        // not stopped.
        if (i == MonitorNotifier.INSIDE) {
            if (mLogger != null) {
                mLogger.debug("Inside region: " + region.getUniqueId());
            }
            // Calls the beacon manager directly instead of startRangingRegion, so no "Start
            // ranging" log line is written.
            mBeaconManager.startRangingBeacons(region);
        }
    }


    @Override
    public void didEnterRegion(Region region) {
        if (mLogger != null) {
            mLogger.info("Enter region: " + region.getUniqueId());
        }

        /*
         * Track entering event
         */
        mAnalyticsManager.trackRegionEvent("region_event", "enter_region", region.getUniqueId(), region, null);

        // Ranging starts after the enter event is tracked, so beacons in this region then reach
        // didRangeBeaconsInRegion.
        startRangingRegion(region);
    }

    @Override
    public void didExitRegion(Region region) {
        // Exit is only tracked; ranging for the region is not stopped here.
        if (mLogger != null) {
            mLogger.info("Exit region: " + region.getUniqueId());
        }

        /*
         * Track exiting event
         */
        mAnalyticsManager.trackRegionEvent("region_event", "exit_region", region.getUniqueId(), region, null);
    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> collection, Region region) {

        // An empty scan result is only logged and sends no analytics event.
        if (collection.isEmpty()) {
            mLogger.debug("didRangeBeacons with no beacons");
        } else {
            /*
             * Beacons
             */
            for (Beacon b : collection) {

                // The distance is sent as text, e.g. 2.5 becomes "2.5"; -1.0 is used only when no
                // distance value is present.
                String distance = String.valueOf(

                        Optional.fromNullable(b.getDistance())
                                .or(-1.0)
                );

                // The last known location is read again for each beacon and is sent as null when
                // absent.
                Optional<Location> mLastLocation = DeviceUtils.getLastKnownLocation(mApp.getApplicationContext());
                mAnalyticsManager.trackBeaconEvent("beacon_event", "found_beacon", distance, b, mLastLocation.orNull());
            }
        }
    }

    /**
     * Set by onActivityCreated, onActivityStarted and onActivityResumed; absent until the first of
     * these runs, and never cleared afterwards.
     */
    protected Optional<Activity> getLastKnownActivity() {
        return this.mLastKnownActivity;
    }

    /**
     * Returns the permissions that still have to be requested.
     */
    @Override
    public String[] getRequiredPermissions() {
        // Same as passing null as the extra list.
        return this.getRequiredPermissions(null);
    }

    @Override
    public String[] getRequiredPermissions(List<String> additionnalList) {
        // The HashSet removes duplicates, so an extra permission that is also missing appears only
        // once; the order of the returned array is not defined.
        Set<String> permissions = new HashSet<String>();

        // A null list adds nothing, which is what the no-argument overloads rely on.
        if (additionnalList != null) {
            permissions.addAll(additionnalList);
        }

        if (!DeviceUtils.hasBluetoothScanPermission(mApp.getApplicationContext())) {
            permissions.add("android.permission.BLUETOOTH_SCAN");
        }

        if (!DeviceUtils.hasCoarseLocationPermission(mApp.getApplicationContext())) {
            permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        }

        if (!DeviceUtils.hasFineLocationPermission(mApp.getApplicationContext())) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
        }

        if (!DeviceUtils.hasBackgroundLocationPermission(mApp.getApplicationContext())) {
            permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }

        // Returns an empty array when every checked permission is granted and no extras were
        // given.
        return permissions.toArray(new String[permissions.size()]);
    }

    @Deprecated
    @Override
    public final boolean hasTrackingEnabled() {
        // Warns on every call; the result is true if either the geodata or the geomedia category
        // is allowed.
        this.mLogger.warn("hasTrackingEnabled has been deprecated, please use hasTrackingGeodataEnabled or hasTrackingGeomediaEnabled.");
        return this.hasTrackingGeodataEnabled() || this.hasTrackingGeomediaEnabled();
    }

    @Override
    public final boolean hasTrackingGeodataEnabled() {
        return mPrivacyManager.isGeoDataAllowed();
    }

    @Override
    public final boolean hasTrackingGeomediaEnabled() {
        return mPrivacyManager.isGeoMediaAllowed();
    }

    /**
     * Checks if app is visible.
     *
     * @return whether at least one activity is active
     */
    final protected boolean isAppInForeground() {
        // Incremented in onActivityResumed and decremented in onActivityPaused.
        return this.mActiveActivityCount >= 1;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (this.mLogger != null) {
            this.mLogger.debug("Activity created");
        }

        // Pausing, stopping or destroying an activity does not clear this, so it can point to an
        // activity that is no longer on screen.
        this.mLastKnownActivity = Optional.of(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.mLogger != null) {
            this.mLogger.debug(">> Activity destroyed");
        }
    }

    /**
     * The decrement has no lower bound and can go below zero; onActivityResumed clamps the count
     * back up.
     */
    @Override
    public void onActivityPaused(Activity activity) {


        /*
         * Count is one lower
         */
        this.mActiveActivityCount--;

        if (this.mLogger != null) {
            this.mLogger.debug(">> Activity paused");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.mLogger.debug(">> Activity resumed");

        this.mLastKnownActivity = Optional.of(activity);

        /*
         * Count is one higher
         */
        this.mActiveActivityCount++;
        // If a pause ran before any resume, the count is -1 and ++ gives 0; this sets it to 1, so
        // isAppInForeground is true after any resume.
        if (this.mActiveActivityCount < 1) {
            this.mActiveActivityCount = 1;
        }

        // The permission and consent checks come after the count and last activity are updated, so
        // those stay current even when the rest of the method is skipped.
        if (!hasOsPermissions()) {
            mLogger.debug(">> No location permissions");
            return;
        }

        if (!mPrivacyManager.hasGlobalConsent()) {
            mLogger.debug(">> No consent");
            return;
        }

        // && short-circuits, so config is read only once StartMonitoringCallback has created
        // mBeaconManager.
        if (mBeaconManager != null && config.isRangingEnabled()) {
            this.mLogger.debug(">> setBackgroundMode to false");
            startRangingRegions();
        }

        // Posted on every resume and handled by NetworkChangeEvent on the same bus.
        if (mEventBus != null) {
            mEventBus.post(new Label("network_up"));
        }
        /* Track launch app */
        if (mAnalyticsManager != null) {
            // Tracked on every resume, so moving between two activities of the app records an
            // open_app event for each.
            Optional<Location> mLastLocation = DeviceUtils.getLastKnownLocation(mApp.getApplicationContext());
            mAnalyticsManager.trackEvent("app_event", "open_app", null, mLastLocation.orNull());
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (this.mLogger != null) {
            this.mLogger.debug("Activity saved");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.mLogger != null) {
            this.mLogger.debug("Activity started");
        }

        this.mLastKnownActivity = Optional.of(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.mLogger != null) {
            this.mLogger.debug("Activity stopped");
        }
    }

    @Deprecated
    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

        // Deprecated name that only forwards to onRequestPermissionsResult.
        this.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == K_PERMISSIONS_REQUEST_CODE) {
            // startMonitoring runs only if at least one location permission is now held; it
            // repeats its own checks before doing any work.
            if (mInstance.hasOsPermissions()) {
                startMonitoring();
            }
        }
    }

    @Override
    public void resfreshOptinTrackingDate() {
        // Refreshes the opt-in record that shouldAskTrackingPreferences compares against the
        // configured interval.
        mPrivacyManager.recordOptIn();
    }

    @Inject
    public void setConfig(SdkParameters config) {
        // The first value injected wins and later calls are ignored; setEventBus, setLogger and
        // setPrivacyManager follow the same rule.
        if (this.config == null) {
            this.config = config;
        }
    }

    @Override
    public void setDebug(boolean debug) {

        if (this.mLogger != null) {
            this.mLogger.setEnabled(debug);
        }
        // Kept even when no logger is injected yet.
        mProdDebug = debug;
    }

    @Inject
    void setEventBus(EventBus eventBus) {
        if (this.mEventBus == null) {
            this.mEventBus = eventBus;
        }
    }

    /**
     * Set manager listener for errors .
     *
     * @param listener the error listener
     */
    @Override
    public void setListener(ManagerListener listener) {
        // Optional.of rejects null, so unlike the constructor this needs a non-null listener.
        this.mListener = Optional.of(listener);
    }

    @Inject
    void setLogger(TaggedLogger logger) {
        if (this.mLogger == null) {
            this.mLogger = logger;
        }
    }

    @Inject
    public void setPrivacyManager(ConsentManager privacyManager) {
        if (this.mPrivacyManager == null) {
            mPrivacyManager = privacyManager;
        }
    }

    @Inject
    public void setSdkParametersManager(SdkParametersManager sdkParametersManager) {
        // Unlike the other injected setters, this overwrites any earlier value.
        this.mSdkParametersManager = sdkParametersManager;
    }

    @Deprecated
    @Override
    public final void setTrackingEnabled(boolean trackingEnabled) {
        // Logs two errors and changes no state.
        this.mLogger.error("SetTrackingEnabled has been deprecated and won't do anything.");
        this.mLogger.error("Please use an IAB compatible CMP or setTrackingGeomediaEnabled and setTrackingGeodataEnabled provided methods.");
    }

    @Override
    public final void setTrackingGeodataEnabled(boolean trackingEnabled) {
        mPrivacyManager.setGeoDataAllowed(trackingEnabled);
    }

    @Override
    public final void setTrackingGeomediaEnabled(boolean trackingEnabled) {
        mPrivacyManager.setGeoMediaAllowed(trackingEnabled);
    }

    @Override
    public boolean shouldAskTracking() {
        return this.shouldAskTrackingPreferences();
    }

    @Override
    public boolean shouldAskTrackingPreferences() {
        // The config must already be injected, since its tracking interval is passed straight to
        // the consent manager.
        return mPrivacyManager.isOptInExpired(config.getTrackingAuthInterval());
    }

    public void startForegroundRanging() {
        // Works only after at least one resume has been counted; otherwise it logs an error and
        // starts nothing.
        if (this.isAppInForeground()) {
            mLogger.info("Start foreground ranging");
            this.startRangingRegions();
        } else {
            mLogger.error("Cannot start foreground ranging");
        }
    }

    @Override
    public void startMonitoring() {

        /*
         * Check preconditions
         */
        if (!canRun() || !hasOsPermissions()) {
            // canRun is checked first, so a missing BLE chip is reported before any permission
            // problem; both failures also reach the listener.
            return;
        }


        if (mInstance == null) {
            mLogger.debug("Beacon Manager has not been initialized");
            return;
        }

        if (!mPrivacyManager.hasGlobalConsent()) {
            mLogger.debug("Cannot start beacon manager: no consent");
            // Once all checks pass, the real setup runs in StartMonitoringCallback on the single
            // executor after the analytics future completes.
            return;
        }

        /*
         * Wait for the analytics manager
         */
        Futures.addCallback(mAnalyticsManagerFuture, new StartMonitoringCallback(this), mDagguerExecutor);
    }
    /**
     * Start monitoring regions.
     *
     * @param regions the regions to monitor
     */
    public void startMonitoringRegions(ArrayList<Region> regions) {
        // Each region is handed to AltBeacon in list order; StartMonitoringCallback wraps this
        // call and only logs any exception it throws.
        for (Region region : regions) {
            mBeaconManager.startMonitoring(region);
        }
    }

    /**
     * Start ranging for all currently monitored regions.<br/>
     * Used when the app comes to the foreground.
     */
    public void startRangingRegions() {
        // Ranging needs BLE, a created beacon manager and global consent; when any of them is
        // missing the method returns without logging.
        if (!canRun()) {
            return;
        }

        if (mBeaconManager == null || !mPrivacyManager.hasGlobalConsent()) {
            return;
        }

        mLogger.info("Add all regions to ranging");

        // Covers every monitored region, not only those whose id contains "k.region" as in
        // stopMonitoring and cleanRegions.
        for (Region region : mBeaconManager.getMonitoredRegions()) {
            this.startRangingRegion(region);
        }
    }

    /**
     * Stop monitoring.
     */
    public void stopMonitoring() {

        // Before StartMonitoringCallback has succeeded there is nothing to stop, so this only
        // warns.
        if (mBeaconManager == null) {
            String message = "Manager has not been initialized";
            mLogger.warn(message);
        } else {
            for (Region region : mBeaconManager.getMonitoredRegions()) {
                // Only regions whose unique id contains "k.region" are stopped; any other region
                // stays monitored, and ranging is not stopped here.
                if (region.getUniqueId().contains("k.region")) {
                    // Each region has its own try, so one failure is logged and the remaining
                    // regions are still stopped.
                    try {
                        mBeaconManager.stopMonitoring(region);
                    } catch (Exception e) {
                        mLogger.error("Could not stop monitoring region " + region.toString());
                        mLogger.error(e.getMessage());
                    }
                }
            }
            mLogger.info("Stopped monitoring regions");
        }
    }

    /**
     * Keep a list of regions, remove others
     *
     * @param keep list of regions to keep
     */
    final void cleanRegions(ImmutableSet<String> keep) {
        /*
         * Compute regions to remove
         */
        Map<String, Region> map = new HashMap<String, Region>();

        // Keys are the first identifier of each region, not its unique id, so keep must hold id1
        // strings; e.g. monitored id1 values A and B with keep {A} stop only B.
        for (Region region : mBeaconManager.getMonitoredRegions()) {
            if (region.getUniqueId().contains("k.region"))
                map.put(region.getId1().toString(), region);
        }
        /*
         * Compute regions NOT to remove
         */
        for (String uid : keep) {
            // A uid in keep that matches no monitored region is simply ignored.
            map.remove(uid);
        }
        /*
         * Stop monitoring regions that did not make the trip
         */
        for (Region region : map.values()) {
            mLogger.info("stop monitoring for region " + region.getUniqueId());
            try {
                mBeaconManager.stopMonitoring(region);
            } catch (Exception e) {
                mLogger.error("Could not stop monitoring region " + region.toString());
                mLogger.error(e.getMessage());
            }
        }
    }

    /**
     * Erase history from device and server.
     */
    private void eraseClientHistory(HistoryListener listener) {
        // The erase runs only when the history client future completes, and then on the same
        // single-thread executor as start-up.
        Futures.addCallback(mHistoryClientFuture, new HistoryCallback(this, listener), mDagguerExecutor);
    }

    /**
     * Does not check mBeaconManager for null; its callers call it only after a beacon manager
     * exists.
     */
    private void startRangingRegion(Region region) {
        if (mLogger != null) {
            mLogger.info("Start ranging region: " + region.getUniqueId());
        }
        mBeaconManager.startRangingBeacons(region);
    }


    private void stopRangingRegion(Region region) {
        if (mBeaconManager == null) {
            mLogger.warn("Manager is null");
        } else {
            if (mLogger != null) {
                mLogger.info("Stop ranging region: " + region.getUniqueId());
            }
            mBeaconManager.stopRangingBeacons(region);
        }
    }

    /**
     * Stops ranging for every monitored region, with no filter on the unique id.
     */
    private void stopRangingRegions() {
        if (mBeaconManager == null) {
            mLogger.warn("Manager is null");
        } else {
            for (Region region : mBeaconManager.getMonitoredRegions()) {
                if (mLogger != null) {
                    mLogger.info("Stop ranging region: " + region.getUniqueId());
                }
                mBeaconManager.stopRangingBeacons(region);
            }
        }
    }
}
