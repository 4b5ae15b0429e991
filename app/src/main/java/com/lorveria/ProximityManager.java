/*
 * Lazily creates one shared object that wires the SDK's managers together and relays their
 * callbacks. Construction runs finishInit through startSdk, which builds the device, API, consent,
 * geo-data, location, permission and CMP managers and then requests the advertising id. Data
 * collection waits until fetchState reaches ALL_FETCHED, which needs both the advertising-id
 * callback and the device-manager init callback, in either order. The device-data response then
 * feeds consents, the enabled flag, remote config, permission config, CMP config and beacon ids,
 * and ends by starting location updates. Received locations get an IP address attached, go into
 * geoDataManager and, when accepted, are stored, uploaded and tracked.
 */
package com.lorveria;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import com.lorveria.beacon2.BeaconStarter;
import com.lorveria.cmp.CmpCompletionListener;
import com.lorveria.cmp.CmpManager;
import com.lorveria.cmp.model.CmpConfig;
import com.lorveria.cmp.model.CmpState;
import com.lorveria.consents.ConsentsManager;
import com.lorveria.data.GeoDataManager;
import com.lorveria.network2.LocationStore;
import com.lorveria.network2.NetworkInfo2;
import com.lorveria.device.DeviceDataManager;
import com.lorveria.device.DeviceSettings;
import com.lorveria.device.SystemState;
import com.lorveria.beacon.BeaconsManager;
import com.lorveria.localchannels.LocalChannelManager;
import com.lorveria.locdialog.LocDialogFacade;
import com.lorveria.locdialog.LocDialogPreferences;
import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.geodata.places.SPTPlaceCallbackConfig;
import com.lorveria.helper.ConsentsListUtils;
import com.lorveria.helper.LogManager;
import com.lorveria.iab.ConsentDecoder;
import com.lorveria.iab.ConsentStringProvider;
import com.lorveria.locServices.LocationService;
import com.lorveria.locServices.LocationServiceListener;
import com.lorveria.metadata.ErrorEntry;
import com.lorveria.metadata.ErrorManager;
import com.lorveria.metadata.config.RemoteConfig;
import com.lorveria.network.ApiManager;
import com.lorveria.network.DelayedRunner;
import com.lorveria.network.NetworkRequest.ResponseCallback;
import com.lorveria.permissions.LocPermissionManager;
import com.lorveria.permissions.PermissionUtils;
import com.lorveria.permissions.PermissionUtils2;
import com.lorveria.toolbox.SPTExtraIds;

import org.json.JSONObject;

public class ProximityManager implements LocationServiceListener, CmpCompletionListener, ConsentsManager.ConsentChangeListener {

    private static final String TAG = "ProximityManager";
    /**
     * Used with the double-checked locking in getInstance; volatile lets other threads see the
     * fully built instance once it is assigned.
     */
    private static volatile ProximityManager instance;

    public LocDialogFacade locDialog = new LocDialogFacade();
    private LocationService locationService;
    private LocPermissionManager locPermissionManager;
    public ConsentDecoder iab = new ConsentDecoder();
    private ConsentsManager consentsManager;
    /**
     * Debounces device-data retries requested by preference changes and permission status changes;
     * the retry task swaps in a fresh 500 ms runner each time it runs.
     */
    private DelayedRunner debouncer = new DelayedRunner(500L);
    GeoDataManager geoDataManager;
    public ApiManager apiManager;
    private CmpManager cmpManager;
    private DeviceDataManager deviceManager;
    /**
     * The same provider object is handed to ConsentsManager and to every
     * LocationService.getInstance call, so both work from one consent-string source.
     */
    private final ConsentStringProvider iabStore = new ConsentStringProvider();
    /**
     * Passed into InitializationChecker.checkInitialised and replaced with its result on every
     * updateCmpStatus call.
     */
    private boolean cmpCompleted = false;
    /**
     * Starts at NEED_BOTH; registerGaidSet and registerIdfvSet each clear one of the two needs.
     */
    private InitializationChecker.FetchState fetchState = InitializationChecker.FetchState.NEED_BOTH;

    /**
     * Blocks a second device-data request while one is pending; it is set just before the request
     * and cleared by the response callbacks.
     */
    private boolean postInProgress = false;

    /**
     * Reached only through getInstance. LogManager is initialized before startSdk so that logging
     * during init has somewhere to go.
     */
    private ProximityManager(Context context) {

        LogManager.initialize(context);
        LogManager.logInternal(TAG, "init in: Release", LogManager.Level.DEBUG);
        startSdk(context);
    }

    /**
     * Checks whether location updates can be started
     */
    private boolean isReadyForLocation(Context context) {

        boolean hasConsent = consentsManager.isVendorAndPurposeOk(context);
        // Permission counts as present when the SDK has location access, or when
        // isBackgroundMissingOnQ reports true.
        boolean hasPermission = new PermissionUtils().hasLocationAccessForSdk(context) || new PermissionUtils().isBackgroundMissingOnQ(context);

        boolean ready = false;
        // All five checks must pass: the locally saved active flag (set by setActivate), a
        // non-null device state, consent, permission, and the server-driven enabled flag refreshed
        // in the device-data response.
        if(DeviceDataManager.isSdkActive(context) && deviceManager.deviceState != null && hasConsent && hasPermission && deviceManager.isSdkEnabled())
            ready = true;
        else {
            // Each condition is logged on its own so a failed readiness check shows which input
            // was false.
            LogManager.logInternal(TAG,  "- DeviceDataManager isActive: " + DeviceDataManager.isSdkActive(context), LogManager.Level.DEBUG);
            LogManager.logInternal(TAG,  "- isActivated: " + DeviceDataManager.isSdkActive(context), LogManager.Level.DEBUG);
            LogManager.logInternal(TAG,  "- mDeviceState != null: " + (deviceManager.deviceState != null), LogManager.Level.DEBUG);
            LogManager.logInternal(TAG,  "- loc always || in Use: " + hasPermission, LogManager.Level.DEBUG);
            LogManager.logInternal(TAG,  "- this.isSdkEnabled(): " + deviceManager.isSdkEnabled(), LogManager.Level.DEBUG);
            LogManager.logInternal(TAG,  "- consent: " + hasConsent, LogManager.Level.DEBUG);
        }

        LogManager.logInternal(TAG, "=> isReadyForLocation: " + ready, LogManager.Level.DEBUG);

        return ready;
    }


    /**
     * Only the first call's context is used; later calls ignore their argument and return the
     * existing instance.
     */
    public static ProximityManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ProximityManager.class) {
                if (instance == null) {
                    instance = new ProximityManager(context);
                }
            }
        }
        return instance;
    }

    private void updateCmpStatus(Context context) {

        this.cmpCompleted = InitializationChecker.checkInitialised(context,deviceManager,cmpCompleted, cmpManager, locPermissionManager);
    }


    private void postDeviceData(Context context) {

        LogManager.logInternal(TAG, "postDeviceDataApi", LogManager.Level.DEBUG);

        // The consent hash and CMP version are built into the posted params.
        Long consentHash = consentsManager.consentState.getHash();
        int consentVersion = cmpManager.cmpData.getVersion();

        // Nothing is posted while either the stored locations or the stored visits are null.
        if (geoDataManager.getLocations() == null || geoDataManager.getVisits() == null) {
            return;
        }

        JSONObject params = deviceManager.buildDeviceParams(context, consentsManager, geoDataManager, consentHash, consentVersion);

        // When no post is needed or there is no uuid, no request is made; if the context is an
        // Activity the CMP is shown in atLaunch mode instead. postInProgress is left untouched on
        // this path.
        if (!deviceManager.shouldPostDeviceData(context, params) || deviceManager.getUuid() == null) {
            if (context instanceof Activity) {
                cmpManager.startCmp((Activity) context, CmpManager.CmpDisplayType.atLaunch);
            }
            return;
        }
        if (postInProgress) return;

        postInProgress = true;

        apiManager.postDeviceData(context, params, new ResponseCallback() {

            @Override
            public void onSuccess(Context context, JSONObject response) {
                consentsManager.updateConsentFromResponse(context, response);
                // The flag is read before the response is applied so a change can be detected.
                // setEnabled then receives the new value, which always matches the stored one, so
                // for example a false-to-true change starts location updates.
                boolean wasSdkEnabled = deviceManager.isSdkEnabled();
                deviceManager.updateSdkEnabled(context, response);

                if (wasSdkEnabled != deviceManager.isSdkEnabled()) {
                    ProximityManager.this.setEnabled(context, deviceManager.isSdkEnabled());
                }
                // The sent params are stored only after a successful response.
                deviceManager.saveSentParams(context, params);
                RemoteConfig.Companion.getInstance(context).applyResponse(response);
                // Init analytics & metadata analytics
                initMetadataAndAnalytics(context.getApplicationContext());
                locPermissionManager.applyServerConfig(context, response);
                locPermissionManager.saveLocationStatus(context);
                cmpManager.fetchCmpConfig(context, apiManager);
                BeaconsManager.updateBeaconUuids(context, response);

                // Outside atLaunch CMP mode, with an Activity, GPS consent is requested; when
                // requestGpsConsent returns false the CMP status is recomputed right away.
                boolean isCmpNotAtLaunch = DeviceSettings.getCmpMode(context) != LorveRia.CmpMode.atLaunch;
                if (context instanceof Activity && isCmpNotAtLaunch) {
                    boolean hasConsentOrPurpose = consentsManager.isVendorAndPurposeOk(context);
                    if (!locPermissionManager.requestGpsConsent((Activity) context, hasConsentOrPurpose)) {
                        updateCmpStatus(context);
                    }
                }

                consentsManager.applyPreInitConsent(context);
                locDialog.applyServerConfig(context, response);
                // Location updates are attempted only after all server config has been applied,
                // and postInProgress is cleared as the very last step.
                startListeningForLocations(context);
                postInProgress = false;
            }

            @Override
            public void onFailure(Context context) {
                // The handler hears of the failure only when both context and handler are
                // non-null. A null context ends the callback at once; otherwise the CMP status is
                // recomputed and postInProgress cleared, whether or not a handler was set.
                if (context != null && cmpManager.cmpEventsHandler != null) {
                    cmpManager.cmpEventsHandler.onCMPCompletion(false, new Error("[LorveRia] Can't get Device Configuration"));
                } else if (context == null) {
                    return;
                }

                updateCmpStatus(context);
                postInProgress = false;
            }


            @Override
            public void onError(Context context, ErrorEntry error) {

                // Unlike onFailure, an error records the attempt time first, before the context is
                // checked.
                deviceManager.setLastPostAttemptTime(System.currentTimeMillis());
                if (context != null && cmpManager.cmpEventsHandler != null) {
                    cmpManager.cmpEventsHandler.onCMPCompletion(false, new Error("[LorveRia] Can't get Device Configuration"));
                } else if (context == null) {
                    return;
                }

                updateCmpStatus(context);
                postInProgress = false;
            }
        });
    }

    /**
     * The device manager calls this listener once it has initialized, which counts as the
     * IDFV-side identifier being fetched.
     */
    private DeviceDataManager.InitListener createDeviceCallback(Context context) {
        return () -> registerIdfvSet(context);
    }

    /**
     * The task captures the context; each run replaces the debouncer with a new 500 ms runner and
     * then posts device data.
     */
    private Runnable createRetryTask(Context context) {
        class RetryTask implements Runnable {

            @Override
            public void run() {
                debouncer = new DelayedRunner(500L);
                ProximityManager.this.postDeviceData(context);
            }
        }

        return new RetryTask();
    }

    private void postErrorsApi(Context context) {
        // Errors are sent only when the API manager has metadata.
        if(apiManager.getMetadata() == null)
            return;
        this.apiManager.getMetadata().sendErrors(context, deviceManager.getUuid(), deviceManager.getSptId(),apiManager);
        LogManager.logInternal(TAG,  "postErrorsApi", LogManager.Level.DEBUG);
    }

    private void sendGeoData(Context context) {
        LogManager.Level level = LogManager.Level.DEBUG;
        LogManager.logInternal("GeoDataAPI",  "*********** Send Geo Data ***********", level);

        String mGAID = deviceManager.getUuid();
        // Without an advertising id the upload is skipped and the id is requested. Its callback,
        // registerGaidSet, leaves ALL_FETCHED unchanged and calls startCollectingData again, so
        // sendGeoData is retried.
        if( mGAID == null || mGAID.isEmpty()) {
            LogManager.logInternal("GeoDataAPI", "- mGAID NULL: -> fetch and return", level);
            updateDeviceManagerGaid(context);
            return;
        }
        LogManager.logInternal("GeoDataAPI", "- mGAID: " + deviceManager.getUuid(), level);
        // The upload carries the device identity object, not just the uuid.
        geoDataManager.uploadData(context, deviceManager.deviceIdentity);
    }

    private void registerGaidSet(Context context) {
        LogManager.logInternal(TAG, "registerGaidSet: " + deviceManager.getUuid(), LogManager.Level.DEBUG);

        // NEED_BOTH becomes NEED_IDFV and NEED_GAID becomes ALL_FETCHED; NEED_IDFV and ALL_FETCHED
        // stay as they are. Example: advertising id first gives NEED_IDFV, then the IDFV callback
        // gives ALL_FETCHED.
        if (fetchState == InitializationChecker.FetchState.NEED_GAID) {
            fetchState = InitializationChecker.FetchState.ALL_FETCHED;
        } else if (fetchState == InitializationChecker.FetchState.NEED_BOTH) {
            fetchState = InitializationChecker.FetchState.NEED_IDFV;
        }
        startCollectingData(context);
    }

    private void registerIdfvSet(Context context) {
        LogManager.logInternal(TAG, "registerIDFVSet: " + deviceManager.getUuidV(), LogManager.Level.DEBUG);

        // Mirror of registerGaidSet: NEED_BOTH becomes NEED_GAID and NEED_IDFV becomes
        // ALL_FETCHED; collection is then attempted.
        if (fetchState == InitializationChecker.FetchState.NEED_IDFV) {
            fetchState = InitializationChecker.FetchState.ALL_FETCHED;
        } else if (fetchState == InitializationChecker.FetchState.NEED_BOTH) {
            fetchState = InitializationChecker.FetchState.NEED_GAID;
        }

        startCollectingData(context);
    }

    /**
     * Start the finishInit mechanism and catch the exceptions if they occur
     */
    private void startSdk(Context context) {
        // Any Exception from finishInit is stored as an error entry and not rethrown, so
        // getInstance still returns an instance whose later managers may be null.
        try {
            finishInit(context);
        } catch (Exception e) {
            ErrorEntry error = new ErrorEntry("Android ProximityManager", "Error while starting the sdk", e.toString(), null);
            new ErrorManager(context).storeError(context, error);
        }
    }

    /**
     * Start collecting data once both identifiers have been fetched
     */
    private void startCollectingData(Context context) {
        // Runs only after both identifiers are in; every later call, including those from repeated
        // id callbacks, repeats all four steps.
        if( fetchState != InitializationChecker.FetchState.ALL_FETCHED)
            return;

        LogManager.logInternal(TAG, "startCollectingData", LogManager.Level.DEBUG);

        // Location updates get the application context, while the other steps use the context as
        // passed.
        startListeningForLocations(context.getApplicationContext());
        postDeviceData(context);
        sendGeoData(context);
        postErrorsApi(context);
    }

    /**
     * Starts location updates when the SDK is ready for them
     */
    private void startListeningForLocations(Context context) {
        LogManager.logInternal(TAG, "************ startListeningForLocations ****************", LogManager.Level.DEBUG);
        // The left-hand check runs first, so isReadyForLocation and its logging run only when the
        // service can launch an update.
        if (locationService.canLaunchLocationUpdate() && isReadyForLocation(context)) {
            locationService.startLocationUpdates(context);
        }
    }

    private void stopListeningForLocation(Context context) {
        LogManager.logInternal(TAG, "stopListeningForLocation", LogManager.Level.DEBUG);
        // The field is refreshed from LocationService.getInstance with the same arguments
        // finishInit uses, then updates are stopped on that instance.
        locationService = LocationService.getInstance(context, iabStore, this);
        locationService.stopLocationUpdates(context);
    }

    /**
     * Requests an Advertising Id
     */
    private void updateDeviceManagerGaid(Context context) {
        LogManager.logInternal(TAG, "updateDeviceManagerGAID", LogManager.Level.DEBUG);
        // The refreshed id is reported through registerGaidSet, which advances fetchState.
        deviceManager.refreshAdId(context, () -> registerGaidSet(context));
    }

    @Override
    public void executeWhenPreferenceHasChanged(Context context) {
        // A retry task goes to the debouncer, so postDeviceData runs later from that task, not in
        // this call.
        debouncer.postDebounced(createRetryTask(context));
    }

    @Override
    public void onCompletion(Context context) {
        this.updateCmpStatus(context);
    }

    @Override
    public void onConsentsUpdated(Context context, boolean isSettingCmpPage) {
        LogManager.logInternal(TAG, "cmpManagerUpdatedConsents " + (isSettingCmpPage ? "asSettings" : ""), LogManager.Level.DEBUG);
        // Location updates are attempted first; the GPS consent prompt needs an Activity, so any
        // other context stops here.
        startListeningForLocations(context);
        // request PermissionsManager popup (if the user has consented)
        if (!(context instanceof Activity)) return;

        boolean hasConsentOrPurpose = consentsManager.isVendorAndPurposeOk(context);
        // request PermissionsManager popup after iab
        locPermissionManager.requestGpsConsent((Activity) context, hasConsentOrPurpose);
    }

    @Override
    public void onLocationReceived(Context context, Location location) {

        // Null locations are dropped before any processing.
        if (location == null) return;
        LogManager.logInternal(TAG, "locationReceivedCallback triggered", LogManager.Level.DEBUG);

        GeoLocation geoLocation = new GeoLocation(context, location);

        // Processing continues asynchronously in onLocationsProcessed once the IP address has been
        // attached.
        NetworkInfo2.attachIpAddress(
                context,
                geoLocation,
                it -> onLocationsProcessed(context, it)
        );
    }

    public void onLocationsProcessed(Context context, GeoLocation geoLocation) {
        // Storing, uploading and event tracking happen only when geoDataManager accepts the
        // location.
        if (geoDataManager.addLocation(context, geoLocation)) {
            // save new last location
            LocationStore.saveLastLocation(context, geoLocation);
            // upload new geo data to the server
            sendGeoData(context);
            // track the event on the server
            postBeaconEventsApi(context);
        }
    }

    public boolean requestBackgroundLocPermission(Activity activity) {
        LogManager.logInternal(TAG, "requestBackgroundLocationPermission", LogManager.Level.VERBOSE);
        // Below Android Q (API 29) the foreground request runs first and its result is ignored;
        // the return value always comes from requestWithDialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            locPermissionManager.requestForegroundBelowQ(activity);
        }
        return locPermissionManager.requestWithDialog(activity);
    }

    void initLocalChannels(Context context) {
        LocalChannelManager.enableListener(context);
    }

    public boolean requestBackgroundLocPermissionNoDialog(Activity activity) {
        // Below Q only the foreground request is made and its result returned; the background
        // request and log happen only on Q and above.
        if( Build.VERSION.SDK_INT  < Build.VERSION_CODES.Q) {
            return locPermissionManager.requestForegroundBelowQ(activity);
        }
        LogManager.logInternal(TAG, "requestBackgroundLocationPermission", LogManager.Level.VERBOSE);
        return locPermissionManager.requestBackgroundLocation(activity);
    }

    public boolean requestForegroundLocPermission(Activity activity) {
        LogManager.logInternal(TAG, "requestBackgroundLocationPermission", LogManager.Level.VERBOSE);
        // Same pattern as the dialog variant: below Q the foreground request result is ignored and
        // requestForegroundOnly decides the return value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            locPermissionManager.requestForegroundBelowQ(activity);
        }
        return locPermissionManager.requestForegroundOnly(activity);
    }


    void initMetadataAndAnalytics(Context context) {
        // Starts both beacon components; BeaconsManager always receives the application context.
        BeaconStarter.start(context);
        BeaconsManager.start(context.getApplicationContext());
    }

    private void finishInit(Context context) {
        final Context appContext = context.getApplicationContext();
        LogManager.logInternal(TAG, "finishInit", LogManager.Level.DEBUG);
        // The attempt count is saved before any manager is built, so it increases even if init
        // later throws.
        SystemState.getInstance(appContext).incrementAttemptCount();
        SystemState.getInstance(appContext).saveState(appContext);
        //init the device manager
        deviceManager = new DeviceDataManager(appContext, createDeviceCallback(context));
        apiManager = new ApiManager(appContext, deviceManager.getSptId());
        consentsManager = new ConsentsManager(appContext, iabStore, this);
        geoDataManager = new GeoDataManager(appContext, apiManager);
        locationService = LocationService.getInstance(appContext, iabStore, this);

        this.locPermissionManager = new LocPermissionManager(appContext);
        // Apply local permission settings
        locPermissionManager.incrementLaunchCount(appContext);

        cmpManager = new CmpManager(new CmpConfig(appContext), new CmpState(appContext), consentsManager, apiManager,this);
        // Stored consents are reset on every init.
        cmpManager.resetConsents();
        locDialog.showIfEligible(appContext);

        initMetadataAndAnalytics(appContext);
        // Starts the advertising-id half of the identifier fetch.
        updateDeviceManagerGaid(context);

        // Activity-only steps: lifecycle hooks, the GPS consent prompt, and the location dialog
        // when location is granted or on-demand location is off.
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            registerLifecycleCallbacks(activity);
            boolean hasConsentOrPurpose = consentsManager.isVendorAndPurposeOk(context);
            locPermissionManager.requestGpsConsent(activity, hasConsentOrPurpose);
            if (LocPermissionManager.Companion.isLocationGranted(appContext) || !DeviceSettings.isOnDemandLocation(context)) {
                locDialog.tryShowLocDialog(activity);
            }
        }

        // Permissions already granted are processed with the application context as the last init
        // step.
        checkAndUpdatePermissions(appContext);
    }


    private void postBeaconEventsApi(Context context) {
        LogManager.logInternal(TAG, "postBeaconEventsApi", LogManager.Level.DEBUG);
        geoDataManager.trackEvent(context, deviceManager.getUuid(), deviceManager.getSptId());
    }

    /**
     * A null context is ignored. Example: for fine location and camera, the foreground grant time
     * is set once and both permissions are marked as requested.
     */
    private void updateAndroidPermissions(Context context, String[] permissions) {
        if (context == null) return;
        LogManager.logInternal(TAG, "********* Update Android Permissions ********", LogManager.Level.DEBUG);

        for (String permission : permissions ) {
            if(permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
                LocDialogPreferences.INSTANCE.setForegroundGrantTime(context, System.currentTimeMillis());
            }
            new PermissionUtils2().markRequested(context, permission);
        }

        // on device action taken update the permission
        if(locPermissionManager.hasStatusChanged(context)) {
            // A device-data retry is scheduled only when hasStatusChanged returns true.
            debouncer.postDebounced(createRetryTask(context));
        }

        // Location updates are attempted whether or not the permission status changed.
        startListeningForLocations(context);
    }

    boolean openCmpSettings(Activity activity) {
        LogManager.logInternal(TAG, "openCmpSettings", LogManager.Level.DEBUG);
        // Returns whatever the CMP manager reports for the settings display.
        return cmpManager.startCmp(activity, CmpManager.CmpDisplayType.settings);
    }

    private void checkAndUpdatePermissions(Context context) {

        LogManager.logInternal(TAG,  "checkAndUpdatePermissions", LogManager.Level.DEBUG);
        final String[] permissions = new PermissionUtils2().getGrantedPermissions(context);
        // A null permission array skips the update entirely.
        if(permissions != null) {
            updateAndroidPermissions(context, permissions);
        }
    }


    private void registerLifecycleCallbacks(Activity activity) {

        try {
            // Registers on the Application, so every later Activity resume is seen; a CMP upload
            // is scheduled only once CMP data has a nonzero last update time.
            activity.getApplication().registerActivityLifecycleCallbacks(new InitializationChecker.ActivityLifecycleAdapter() {

                @Override
                public void onActivityResumed(Activity activity) {
                    if (ProximityManager.this.cmpManager.cmpData.getLastUpdateTime() != 0L) {
                        ProximityManager.this.cmpManager.scheduleCmpUpload(activity, false);
                    }
                }
            });
        } catch (Exception e) {
            // A registration failure is only logged; init goes on without the resume hook.
            LogManager.error(TAG, "Couldn't Register Activity Callbacks correctly");
        }
    }

    private void setEnabled(Context context, boolean activate) {
        LogManager.logInternal(TAG, "setEnabled : " + activate, LogManager.Level.DEBUG);
        // Proceeds only when the stored enabling state matches activate
        if (deviceManager.isSdkEnabled() != activate) {
            return;
        }

        // Starts or stops updates to match the server-driven flag.
        if (activate) {
            startListeningForLocations(context);
        } else {
            stopListeningForLocation(context);
        }
    }

    boolean startCmp(Activity activity) {
        LogManager.logInternal(TAG, "startCmp", LogManager.Level.DEBUG);

        // Returns false for a null activity or a CMP mode other than onDemand; otherwise the CMP
        // is started and true is returned regardless of its outcome.
        if (activity == null) return false;

        if (DeviceSettings.getCmpMode(activity) != LorveRia.CmpMode.onDemand) {
            LogManager.error(TAG, "You cannot use startCmp if your CmpMode is not set to onDemand");
            return false;
        }

        cmpManager.startCmp(activity, CmpManager.CmpDisplayType.onDemand);
        return true;
    }

    void setActivate(Context context, boolean activate) {
        LogManager.Level level = LogManager.Level.VERBOSE;
        LogManager.logInternal(TAG, "************ Set Activate ****************", level);
        LogManager.logInternal(TAG, "- activate: " + activate, level);
        LogManager.logInternal(TAG, "- isActive(): " + DeviceDataManager.isSdkActive(context), level);

        // The state is saved and updates started or stopped only when activate differs from
        // DeviceDataManager.isSdkActive(context).
        if (activate != DeviceDataManager.isSdkActive(context)) {
            // The flag is saved before starting so that isReadyForLocation, which reads
            // isSdkActive, already sees the new value.
            DeviceDataManager.saveActiveState(activate, context);
            if (activate) {
                startListeningForLocations(context);
            } else {
                stopListeningForLocation(context);
            }
        }
    }

    void flushGeoData(Context context) {
        // Delegates to the geo-data manager's place refresh.
        geoDataManager.refreshPlaces(context);
    }

    void onPermissionsUpdated(Context context, String[] permissions) {

        LogManager.logInternal(TAG, "********* Update Android Permissions ********", LogManager.Level.DEBUG);

        // Permissions are applied before the CMP status is recomputed, so the check sees the
        // updated permission state.
        this.updateAndroidPermissions(context, permissions);
        this.updateCmpStatus(context);
    }

    void setDepartmentChangeCallback(Context context, int accountId) {

        // A null geoDataManager means init never got that far.
        if(geoDataManager == null) {
            Log.d(TAG, "Method setDepartmentChangeCallback called before SDK init");
            return;
        }

        geoDataManager.fetchDepartments(context, accountId);
    }

    boolean requestOnDemandServerBasedLoc(Activity activity) {
        LogManager.logInternal(TAG, "requestOnDemandServerBasedLoc", LogManager.Level.VERBOSE);

        // Only onDemand location mode is served; in that mode true is returned after any needed
        // foreground request, whatever its result.
        if (DeviceSettings.getLocationRequestMode(activity) != LorveRia.LocationRequestMode.onDemand) {
            return false;
        }

        locPermissionManager.requestForegroundIfNeeded(activity);

        return true;
    }

    void setGeoDataHandler(LorveRia.GeoDataHandler callback) {
        LogManager.logInternal(TAG, "setGeoDataHandler", LogManager.Level.DEBUG);

        // A null callback or an uninitialized geo-data manager is ignored without notice.
        if(callback == null || geoDataManager == null) return;
        geoDataManager.setGeoDataHandler(callback);
    }

    void setCmpEventsHandler(LorveRia.CMPEventsHandler callback) {
        LogManager.logInternal(TAG, "setCMPEventsHandler", LogManager.Level.DEBUG);
        // The handler is dropped if the CMP manager does not exist yet.
        if(cmpManager != null) {
            cmpManager.cmpEventsHandler = callback;
        }
    }

    boolean isValueSet(Context context, int key) {
        // The int key is read as its decimal string, so 7 looks up "7".
        return ConsentsListUtils.readStackFlag(context, String.valueOf(key));
    }

    void setConsent(Context context, Boolean value) {
        // Delegates the single consent value, which may be null, to the consents manager.
        this.consentsManager.setSinglespotConsent(context, value);
    }

    void applyCmpSettings(Context context, JSONObject vendorsList, JSONObject purposesList) {
        // Migration runs against the CMP manager's current data.
        cmpManager.migrateCmp(context, cmpManager.cmpData, vendorsList, purposesList);
    }

    void setPlaceCallback(Context context, SPTPlaceCallbackConfig config){
        geoDataManager.fetchPlaces(context, config);
    }

    void getDepartment(Context context, LorveRia.Departments.DepartmentCallback callback) {

        if(geoDataManager == null) {
            LogManager.warning(TAG, "getDepartment is called before the SDK init");
            return;
        }

        // One location callback is registered; a null location, or a geo-data manager cleared
        // meanwhile, reports null to the caller.
        locationService.addLocationCallback(context, (location) -> {
            if(geoDataManager != null && location != null)
                geoDataManager.requestDepartment(context, location, callback);
            else {
                Log.d(TAG, "The device is currently unable to get a location");
                callback.onDepartmentDetermined(null);
            }
        });
    }

    void fetchLocalChannels(Context context, SPTLocalChannels.Callback callback) {
        // A new channel manager is created for every request and uses the shared API manager.
        new LocalChannelManager().requestChannels(context, callback, apiManager);
    }

    boolean isPlaceTypeEnabled(SPTPlaceCallbackConfig.PlaceType type) {
        return geoDataManager.isPlaceAvailable(type);
    }

    boolean isPlaceTypeEnabledWithPermission(Context context, SPTPlaceCallbackConfig.PlaceType type) {
        // Without SDK location access this returns false without consulting geoDataManager.
        if(!new PermissionUtils().hasLocationAccessForSdk(context))
            return false;

        return geoDataManager.hasPlaceLocation(type);
    }

    void setExtraIds(Context context, SPTExtraIds extraIds) {
        // Extra ids are stored through the device manager.
        deviceManager.updateExtraIds(context, extraIds);
    }
}
