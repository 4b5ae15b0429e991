package com.lorveria;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorveria.consents.ConsentsManager;
import com.lorveria.device.DeviceDataManager;
import com.lorveria.device.DeviceSettings;
import com.lorveria.locdialog.LocDialogFacade;
import com.lorveria.geodata.places.SPTPlaceCallbackConfig;
import com.lorveria.helper.LogManager;
import com.lorveria.iab.ConsentStorage;
import com.lorveria.iab.ConsentStringProvider;
import com.lorveria.toolbox.SPTExtraIds;

import org.json.JSONObject;

/**
 * Static entry point behind the public SDK calls. The manager field doubles as the "initialised"
 * flag: most calls return early or fall back to defaults while it is null, and a few only persist
 * a value for later.
 */
public class ProximityKitFacade {
    /**
     * Null until the first successful init. It is refreshed from the manager on every init call.
     */
    public static LocDialogFacade locationDialog;
    /**
     * Null until initFull runs with a non-null context. It is written inside synchronized init
     * methods, but most readers below are not synchronized.
     */
    private static ProximityManager manager;

    /**
     * Initializes the SDK with default parameters (onDemand location requests, notCmp).
     *
     * @param context   the calling context
     * @param apiKey    API key
     * @param apiSecret API secret
     */
    public static synchronized void initDefault(Context context, String apiKey, String apiSecret) {
        Log.d("SDK", "init method #11");
        ProximityKitFacade.initFull(context, LorveRia.LocationRequestMode.onDemand, LorveRia.CmpMode.notCmp, apiKey, apiSecret, null, null, null);
    }

    /**
     * Initializes the SDK with a defined Location Request Mode and a defined CMP Flow Mode.
     *
     * @param context             the calling context; an Activity is needed for serverBased
     *                            location requests and for CmpMode.atLaunch
     * @param locationRequestMode Location Request Mode
     * @param cmpFlowMode         Way the SDK is integrated in the app
     * @param apiKey              API key
     * @param apiSecret           API secret
     */
    public static synchronized void initWithModes(Context context, LorveRia.LocationRequestMode locationRequestMode, LorveRia.CmpMode cmpFlowMode, String apiKey, String apiSecret) {
        Log.d("SDK", "init method #12");
        ProximityKitFacade.initFull(context, locationRequestMode, cmpFlowMode, apiKey, apiSecret, null, null, null);
    }

    /**
     * Initializes the SDK.
     *
     * @param context    the calling context
     * @param onCMPEvent The callback to register to get consent event feedback from SDK.
     * @see LorveRia.CMPEventsHandler
     */
    public static synchronized void initWithHandler(Context context, LorveRia.LocationRequestMode locationRequestMode, LorveRia.CmpMode cmpFlowMode, String apiKey, String apiSecret, LorveRia.CMPEventsHandler onCMPEvent) {
        Log.d("SDK", "init method #13");
        ProximityKitFacade.initFull(context, locationRequestMode, cmpFlowMode, apiKey, apiSecret, onCMPEvent, null, null);
    }

    /**
     * Initializes the SDK with all param.
     *
     * @param context                    the calling context
     * @param locationRequestMode        Location Request Mode
     * @param cmpFlowMode                Way the SDK is integrated in the app
     * @param apiKey                     API key
     * @param apiSecret                  API secret
     * @param onCMPEvent                 The callback to register to get consent event feedback from SDK.
     * @param cmpCurrentFilterConfigJson current CMP filter config, applied only together with the default one
     * @param cmpDefaultFilterConfigJson default CMP filter config, applied only together with the current one
     * @see LorveRia.CMPEventsHandler
     */
    public static synchronized void initFull(Context context, LorveRia.LocationRequestMode locationRequestMode, LorveRia.CmpMode cmpFlowMode, String apiKey, String apiSecret, LorveRia.CMPEventsHandler onCMPEvent, JSONObject cmpCurrentFilterConfigJson, JSONObject cmpDefaultFilterConfigJson) {
        // A null context skips the whole init, so the manager and stored settings stay as they
        // were.
        if (context == null) return;
        // Order matters here. Key, secret and modes are stored before the manager is obtained, so
        // they are already written when it is fetched.
        applyInitConfig(context, locationRequestMode, cmpFlowMode, apiKey, apiSecret);
        manager = ProximityManager.getInstance(context);
        // Must follow the assignment above: cacheLocationDialog and migrateCmpConfig both
        // dereference manager.
        cacheLocationDialog();
        migrateCmpConfig(context, cmpCurrentFilterConfigJson, cmpDefaultFilterConfigJson, cmpFlowMode);

        // A null handler is not passed on, so it leaves whatever handler the manager already
        // holds.
        if (onCMPEvent != null) {
            manager.setCmpEventsHandler(onCMPEvent);
        }
    }

    /**
     * Manually activate the SDK. Before initialisation, only the stored state is updated.
     *
     * @param currentContext the calling context
     */
    static void activate(Context currentContext) {
        LogManager.debug("ProximityKit", "Calling activate");
        // Before init only the persisted flag changes. The manager is expected to pick it up once
        // it exists.
        if (manager != null) {
            manager.setActivate(currentContext, true);
        } else {
            // currentContext must be non-null on this path, since getApplicationContext is called
            // on it.
            DeviceDataManager.saveActiveState(true, currentContext.getApplicationContext());
        }
    }

    static void deactivate(Context currentContext) {
        LogManager.debug("ProximityKit", "Calling deactivate");
        if (manager != null) {
            manager.setActivate(currentContext, false);
        } else {
            // currentContext must be non-null on this path, since getApplicationContext is called
            // on it.
            DeviceDataManager.saveActiveState(false, currentContext.getApplicationContext());
        }
    }

    /**
     * Check the activation state of the SDK.
     *
     * @param currentContext the calling context
     */
    static boolean isActivated(Context currentContext) {
        LogManager.debug("ProximityKit", "Calling isActivated");
        return DeviceDataManager.isSdkActive(currentContext.getApplicationContext());
    }

    /**
     * Get geo data consent
     *
     * @param context the calling context
     * @return a boolean determining whether geo data should get processed by the SDK
     */
    static boolean getGeoDataConsent(Context context) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling getGeoDataConsent");
        return ConsentsManager.getGeoDataConsent(applicationContext);
    }

    /**
     * Set geo data consent
     *
     * @param context the calling context
     * @param value   the consent value that should be set
     * @return a boolean indicating the success of the operation
     */
    static boolean setGeoDataConsent(Context context, boolean value) {

        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        // Before init the value is kept in the pre-init holder, yet the call still reports false.
        if (manager == null) {
            ConsentsManager.getPreInitValue().setGeoDataValue(value);
            return false;
        } else if (DeviceSettings.isCmpEnabled(applicationContext)) {
            Log.d("ProximityKit", " - setGeoDataConsent can only be called if LorveRia is not used as CMP");
            return false;
        } else {
            LogManager.debug("ProximityKit", "Calling setGeoDataConsent as: " + value);
            final ConsentStringProvider p = new ConsentStringProvider();
            p.setGeoDataConsent(value, applicationContext);
            // true only when initialised and not acting as CMP.
            return true;
        }
    }

    /**
     * Get the SDK's own consent.
     *
     * @param context the calling context
     * @return the stored consent value
     */
    static boolean getSinglespotConsent(Context context) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling getSinglespotConsent");
        return ConsentsManager.getSinglespotConsent(applicationContext);
    }

    /**
     * Set the SDK's own consent
     *
     * @param context the calling context
     * @param value   the consent value that should be set
     * @return a boolean indicating the success of the operation
     */
    static boolean setSinglespotConsent(Context context, boolean value) {

        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        // Before init the value is buffered in the pre-init holder, but false is still returned.
        if (manager == null) {
            ConsentsManager.getPreInitValue().setSinglespotValue(value);
            return false;
        } else if (DeviceSettings.isCmpEnabled(applicationContext)) {
            Log.d("ProximityKit", "-setSinglespotConsent can only be called if LorveRia is not used as CMP");
            return false;
        } else {
            LogManager.debug("ProximityKit", "Calling setSinglespotConsent as: " + value);
            manager.setConsent(applicationContext, value);
            return true;
        }
    }

    /**
     * Get IAB consent string
     *
     * @param context the calling context
     * @return an IAB defined consent string
     */
    public static String getIabConsentString(Context context) {
        // Null context yields an empty string, not null.
        if (context == null) return "";
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling getIABConsentString");
        final ConsentStringProvider p = new ConsentStringProvider();
        return p.getConsentString(applicationContext);
    }


    /**
     * Get boolean value determining the status of consent for a specific IAB vendor.
     *
     * @param context  the calling context
     * @param vendorId the id of the vendor to check
     * @return a boolean indicating the consent status for a specific IAB vendor
     */
    public static boolean isIabVendorConsentGiven(Context context, int vendorId) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling isConsentGivenForIABVendor for IABVendor: " + vendorId);
        final ConsentStringProvider p = new ConsentStringProvider();
        // Each query builds a new provider and rereads the stored consent string, so it reflects
        // the latest stored value.
        return ConsentsManager.isVendorAllowedFor(vendorId, p.getConsentString(applicationContext));
    }

    /**
     * Get boolean value determining the legitimate interest status for a specific IAB vendor.
     *
     * @param context  the calling context
     * @param vendorId the id of the vendor to check
     * @return a boolean indicating the status for a specific IAB vendor
     */
    public static boolean isIabVendorLegitimateInterestGiven(Context context, int vendorId) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling isConsentGivenForIABVendor for IABVendor: " + vendorId);
        final ConsentStringProvider p = new ConsentStringProvider();
        // Works before init as well. It only reads the stored consent string.
        return ConsentsManager.isFlagSet(vendorId, p.getConsentString(applicationContext));
    }

    /**
     * Get a boolean value determining the status of consent for a specific IAB purpose.
     *
     * @param context   the calling context
     * @param purposeId the id of the purpose to check
     * @return a boolean indicating the consent status for a specific IAB purpose
     */
    public static boolean isIabPurposeConsentGiven(Context context, int purposeId) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling isConsentGivenForIABPurpose for IABPurpose: " + purposeId);
        final ConsentStringProvider p = new ConsentStringProvider();
        return ConsentsManager.isBitSet(purposeId, p.getConsentString(applicationContext));
    }

    /**
     * Get a boolean value determining the legitimate interest status for a specific IAB purpose.
     *
     * @param context   the calling context
     * @param purposeId the id of the purpose to check
     * @return a boolean indicating the status for a specific IAB purpose
     */
    public static boolean isIabPurposeLegitimateInterestGiven(Context context, int purposeId) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling isConsentGivenForIABPurpose for IABPurpose: " + purposeId);
        final ConsentStringProvider p = new ConsentStringProvider();
        return ConsentsManager.hasPurposeConsent(purposeId, p.getConsentString(applicationContext));
    }

    /**
     * Get a boolean value determining the status of consent for a specific IAB special feature.
     *
     * @param context   the calling context
     * @param featureId the id of the feature to check
     * @return a boolean indicating the consent status for a specific IAB special feature
     */
    public static boolean isIabSpecialFeatureConsentGiven(Context context, int featureId) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling isConsentGivenForIABPurpose for IABPurpose: " + featureId);
        final ConsentStringProvider p = new ConsentStringProvider();
        return ConsentsManager.isPurposeAllowed(featureId, p.getConsentString(applicationContext));
    }

    /**
     * Get a boolean value determining the status of consent for a specific Stack.
     *
     * @param context the calling context
     * @param stackId the id of the stack to check
     * @return a boolean indicating the consent status for a specific stack
     */
    public static boolean isPurposeStackConsentGiven(Context context, int stackId) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling isConsentGivenForPurposeStack for IABPurposeStack: " + stackId);
        return manager.isValueSet(applicationContext, stackId);
    }

    /**
     * Get a boolean value determining the status of consent for a specific custom purpose.
     *
     * @param context the calling context
     * @param name    the name of the purpose to check
     * @return a boolean indicating the consent status for a specific custom purpose
     */
    static boolean isCustomPurposeConsentGiven(Context context, String name) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling isConsentGivenForCustomPurpose for purpose: " + name);
        final ConsentStringProvider p = new ConsentStringProvider();
        return p.isCustomPurposeConsentGiven(name, applicationContext);
    }

    /**
     * Get boolean value determining the status of consent for a specific custom vendor.
     *
     * @param context the calling context
     * @param name    the name of the vendor to check
     * @return a boolean indicating the consent status for a specific custom vendor
     */
    static boolean isCustomVendorConsentGiven(Context context, String name) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling isConsentGivenForCustomVendor for vendor: " + name);
        ConsentStringProvider p = new ConsentStringProvider();
        return p.isCustomVendorConsentGiven(name, applicationContext);
    }

    /**
     * Set geo media consent
     *
     * @param context the calling context
     * @param value   the consent value that should be set
     * @return a boolean indicating the success of the operation
     */
    static boolean setGeoMediaConsent(Context context, boolean value) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        // Before init the value is buffered and false is returned, as with the other consent
        // setters.
        if (manager == null) {
            ConsentsManager.getPreInitValue().setGeoMediaValue(value);
            return false;
        } else if (DeviceSettings.isCmpEnabled(applicationContext)) {
            Log.d("LorveRia", " - setGeoMediaConsent can only be called if LorveRia is not used as CMP");
            return false;
        } else {
            LogManager.debug("ProximityKit", "Calling setGeoMediaConsent as: " + value);
            LogManager.warning("ProximityKit", "Warning: If your CMP provider is using IABTcf v2, this function will have no effect on the sdk behavior");
            final ConsentStringProvider p = new ConsentStringProvider();
            p.setGeoMediaConsent(value, applicationContext);
            return true;
        }
    }

    static boolean getGeoMediaConsent(Context context) {
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling getGeoMediaConsent");
        return ConsentsManager.getGeoMediaConsent(applicationContext);
    }

    /**
     * Get IAB parsed purposes consents
     *
     * @param context the calling context
     * @return the purpose consent status by id, as a string
     */
    public static String getIabParsedPurposeConsents(Context context) {
        if (context == null) return "";
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling getIABParsedPurposeConsents");
        final ConsentStringProvider p = new ConsentStringProvider();
        return p.getParsedPurposeConsents(applicationContext);
    }

    /**
     * Get IAB parsed vendor consents
     *
     * @param context the calling context
     * @return the vendor consent status by id, as a string
     */
    public static String getIabParsedVendorConsents(Context context) {
        if (context == null) return "";
        Context applicationContext = context.getApplicationContext();
        LogManager.debug("ProximityKit", "Calling getIABParsedVendorConsents");
        final ConsentStringProvider p = new ConsentStringProvider();
        return p.getParsedVendorConsents(applicationContext);
    }

    /**
     * Set callback to be notified when the home place has been entered
     *
     * @param context the calling context
     * @param config  place callback parameters, the default config if null
     */
    static void setEnterHomeCallback(Context context, SPTPlaceCallbackConfig config) {
        if (isNotInitialized(context)) return;
        LogManager.debug("ProximityKit", "Calling setEnterHomeCallback");
        // When a config is passed, that same object is changed: its transition and type are
        // overwritten here, whatever the caller set.
        final SPTPlaceCallbackConfig cfg = config == null ? SPTPlaceCallbackConfig.getDefaultConfig() : config;
        cfg.setTransition(SPTPlaceCallbackConfig.PlaceTransition.ENTER);
        cfg.setType(SPTPlaceCallbackConfig.PlaceType.HOME);
        manager.setPlaceCallback(context, cfg);
    }

    /**
     * Set callback to be notified when the home place has been exited
     *
     * @param context the calling context
     * @param config  place callback parameters, the default config if null
     */
    static void setExitHomeCallback(Context context, SPTPlaceCallbackConfig config) {
        if (isNotInitialized(context)) return;
        LogManager.debug("ProximityKit", "Calling setExitHomeCallback");
        // The caller's config is changed in place, and its transition and type are forced to
        // EXIT/HOME.
        SPTPlaceCallbackConfig cfg = config == null ? SPTPlaceCallbackConfig.getDefaultConfig() : config;
        cfg.setTransition(SPTPlaceCallbackConfig.PlaceTransition.EXIT);
        cfg.setType(SPTPlaceCallbackConfig.PlaceType.HOME);
        manager.setPlaceCallback(context, cfg);
    }

    /**
     * Set callback to be notified when the work place has been entered
     *
     * @param context the calling context
     * @param config  place callback parameters, the default config if null
     */
    static void setEnterWorkCallback(Context context, SPTPlaceCallbackConfig config) {
        if (isNotInitialized(context)) return;
        LogManager.debug("ProximityKit", "Calling setEnterWorkCallback");
        // The caller's config is changed in place, and its transition and type are forced to
        // ENTER/WORK.
        SPTPlaceCallbackConfig cfg = config == null ? SPTPlaceCallbackConfig.getDefaultConfig() : config;
        cfg.setTransition(SPTPlaceCallbackConfig.PlaceTransition.ENTER);
        cfg.setType(SPTPlaceCallbackConfig.PlaceType.WORK);
        manager.setPlaceCallback(context, cfg);
    }

    /**
     * Set callback to be notified when the work place has been exited
     *
     * @param context the calling context
     * @param config  place callback parameters, the default config if null
     */
    static void setExitWorkCallback(Context context, SPTPlaceCallbackConfig config) {
        if (isNotInitialized(context)) return;
        LogManager.debug("ProximityKit", "Calling setExitWorkCallback");
        // The caller's config is changed in place, and its transition and type are forced to
        // EXIT/WORK.
        SPTPlaceCallbackConfig cfg = config == null ? SPTPlaceCallbackConfig.getDefaultConfig() : config;
        cfg.setTransition(SPTPlaceCallbackConfig.PlaceTransition.EXIT);
        cfg.setType(SPTPlaceCallbackConfig.PlaceType.WORK);
        manager.setPlaceCallback(context, cfg);
    }

    /**
     * Set callback for a custom place; the transition is taken from the config
     *
     * @param context the calling context
     * @param config  place callback parameters, the default config if null
     */
    static void setCustomPlaceCallback(Context context, SPTPlaceCallbackConfig config) {
        if (isNotInitialized(context)) return;

        LogManager.debug("ProximityKit", "Calling setCustomPlaceCallback");
        SPTPlaceCallbackConfig cfg = config == null ? SPTPlaceCallbackConfig.getDefaultConfig() : config;

        // An id of 0 only logs a warning. The callback is still registered.
        if (cfg.getId() == 0) Log.w("ProximityKit", "No id set for PlaceCallback");

        cfg.setTransition(cfg.getTransition());
        // Only the type is forced for custom places. The transition stays as the config defines
        // it.
        cfg.setType(SPTPlaceCallbackConfig.PlaceType.CUSTOM);
        manager.setPlaceCallback(context, cfg);
    }

    /**
     * Determines whether place callbacks are available for a given place type.
     *
     * @param placeType Place type
     */
    static boolean isPlaceCallbackAvailable(Context context, SPTPlaceCallbackConfig.PlaceType placeType) {
        // A null placeType passes this check and then fails on toString below.
        if (isNotInitialized(context)) return false;

        LogManager.debug("ProximityKit", "Calling isPlaceCallbackAvailable: " + placeType.toString());
        return manager.isPlaceTypeEnabledWithPermission(context, placeType);
    }

    /**
     * Determines whether the user is currently at a given place type.
     *
     * @param placeType Place type
     */
    static boolean isAtPlace(SPTPlaceCallbackConfig.PlaceType placeType) {
        // Needs no context. Before init it reports false rather than logging an error.
        if (manager == null) return false;

        LogManager.debug("ProximityKit", "Calling isAtPlace: " + placeType.toString());
        return manager.isPlaceTypeEnabled(placeType);
    }

    /**
     * Request to know the user department
     *
     * @param department department callback to be notified
     */
    public static void getDepartment(Context context, LorveRia.Departments.DepartmentCallback department) {
        if (isNotInitialized(context)) return;
        // A null callback is dropped silently, with no log.
        if (department == null) return;

        LogManager.debug("ProximityKit", "Calling getDepartment");
        manager.getDepartment(context, department);
    }

    /**
     * Register a local broadcast receiver for department callbacks.
     *
     * @param receiver Receiver to be notified
     */
    static void registerDepartmentBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        if (isNotInitialized(context)) return;
        if (receiver == null) return;

        LogManager.debug("ProximityKit", "Calling registerDepartmentBroadcastReceiver");
        IntentFilter intentFilter = new IntentFilter();
        // The action must match the one the department result is broadcast with.
        // LocalBroadcastManager delivers only within this app's process.
        intentFilter.addAction("com.singlespot.broadcast.DEPARTMENT_CALLBACK");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }

    /**
     * Register a local broadcast receiver for place callbacks.
     *
     * @param receiver Receiver to be notified
     */
    static void registerPlaceBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        if (isNotInitialized(context)) return;
        if (receiver == null) return;

        LogManager.debug("ProximityKit", "Calling registerPlaceBroadcastReceiver");
        IntentFilter intentFilter = new IntentFilter();
        // The action must match the one place events are broadcast with. Delivery is local to the
        // app process.
        intentFilter.addAction("com.singlespot.broadcast.PLACE_CALLBACK");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }


    /**
     * Manually request the user's position.
     *
     * @param context  the calling context
     */
    static void requestLocation(Context context) {
        if (isNotInitialized(context)) return;
        // Triggers a geo data flush through the manager. Without init this does nothing.
        manager.flushGeoData(context);
    }

    /**
     * Set SDK departments change callback
     *
     * @param context the calling context
     * @param accountId account id sent with each department broadcast.
     */
    static void setDepartmentChangeCallback(Context context, int accountId) {
        if (isNotInitialized(context)) return;
        LogManager.debug("ProximityKit", "Calling setDepartmentChangeCallback");
        manager.setDepartmentChangeCallback(context, accountId);
    }

    /**
     * Get SDK local channels
     *
     * @param context           the calling context
     * @param localChannelsList local channels list callback.
     */
    static void getLocalChannels(Context context, SPTLocalChannels.Callback localChannelsList) {
        if (context == null) return;
        LogManager.debug("ProximityKit", "Calling getLocalChannels");
        // Not gated on init. The manager is obtained directly from the context, and the static
        // field is not set.
        ProximityManager.getInstance(context).fetchLocalChannels(context, localChannelsList);
    }

    /**
     * Register a BroadcastReceiver for local channels.
     *
     * @param context  the calling context
     * @param receiver Broadcast receiver implementation.
     */
    static void registerLocalChannelsListener(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) return;
        LogManager.debug("ProximityKit", "Calling registerLocalChannelsListener");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SPTLocalChannels.BROADCAST_ACTION_KEY);
        // The receiver is registered before channels are initialised, so it is already listening
        // during that step.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);

        // Works before init too. The manager is taken from getInstance, not from the static field.
        ProximityManager proximityManager = ProximityManager.getInstance(context);
        proximityManager.initLocalChannels(context);
    }

    /**
     * Passes the permissions used by the app to the SDK.
     *
     * @param context     the calling Activity
     * @param permissions array of permission that are used in the app
     */
    static boolean updatePermissions(Activity context, String[] permissions) {
        // A failure inside the manager and a call before init both end in the same warning and
        // return false.
        if (manager != null) {
            try {
                manager.onPermissionsUpdated(context, permissions);
                // Logged only after the manager call returned without throwing.
                LogManager.debug("ProximityKit", "Calling updateAndroidPermissions");
                return true;
            } catch (Exception e) {
                LogManager.error("ProximityKit", "Couldn't start updatePermission");
            }
        }
        LogManager.warning("ProximityKit", "updatePermission called before initialisation");
        return false;
    }

    /**
     * Set SDK extra ids
     *
     * @param context  	  the calling context
     * @param extraIds  set of additional IDs
     */
    static void setExtraIds(Context context, SPTExtraIds extraIds) {
        if (isNotInitialized(context)) return;
        // Null extra ids are ignored. The manager receives the application context, not the
        // caller's.
        if (extraIds == null) return;

        final Context appContext = context.getApplicationContext();
        manager.setExtraIds(appContext, extraIds);
    }

    /**
     * Request consents from SDK CMP.
     *
     * @param context the calling Activity
     * @return the result of starting the CMP, false if not initialized or on error.
     */
    static boolean startCmp(Activity context) {
        LogManager.debug("ProximityKit", "Calling startCmp");
        if (isNotInitialized(context)) return false;

        try {
            // Any exception from the CMP flow is logged and turned into false.
            return manager.startCmp(context);
        } catch (Exception e) {
            LogManager.error("ProximityKit", "Couldn't start startCmp");
        }
        return false;
    }

    /**
     * Open SDK CMP settings view.
     *
     * @param context the calling Activity
     * @return the result of opening the settings, false if not initialized or on error.
     */
    static boolean openCmpSettings(Activity context) {
        if (isNotInitialized(context)) return false;

        try {
            // Any exception is logged and turned into false, as in startCmp.
            return manager.openCmpSettings(context);
        } catch (Exception e) {
            LogManager.error("ProximityKit", "Couldn't start openCMPSettings");
        }
        return false;
    }

    /**
     * Returns true if the app is subject to GDPR, false otherwise.
     *
     * @param context application context
     * @return true if GPDR mode enabled, false otherwise.
     */
    public static boolean isSubjectToGdpr(Context context) {
        LogManager.debug("ProximityKit", "Calling isSubjectToGDPR");
        if (context == null) return false;
        Context applicationContext = context.getApplicationContext();
        final ConsentStringProvider p = new ConsentStringProvider();
        // Only CMPGDPREnabled counts as subject to GDPR. Every other state, including an unknown
        // one, gives false.
        switch (p.getSubjectToGdpr(applicationContext)) {
            case CMPGDPREnabled:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Request the background location permission unless the location request mode is serverBased
     *
     * @param context the calling Activity
     */
    static boolean requestBackgroundPermission(Activity context) {
        try {
            // The mode is checked before init and null checks. With serverBased this returns false
            // even when initialised.
            if (DeviceSettings.getLocationRequestMode(context) == LorveRia.LocationRequestMode.serverBased) {
                LogManager.warning("ProximityKit", "The SDK config is set to ServerBased");
                return false;
            } else if (manager != null && context != null) {
                LogManager.debug("ProximityKit", "Calling requestBackgroundLocPermission");
                return manager.requestBackgroundLocPermission(context);
            }
        } catch (Exception e) {
            LogManager.error("ProximityKit", "Couldn't start requestBackgroundLocPermission");
        }
        LogManager.warning("ProximityKit", "requestLocationPermissions called before initialisation");
        return false;
    }

    /**
     * Request the background location permission without dialog unless the location request mode
     * is serverBased
     *
     * @param context the calling Activity
     */
    static boolean requestBackgroundPermissionNoDialog(Activity context) {
        try {
            // Same flow as requestBackgroundPermission, but through the manager's no-dialog
            // variant.
            if (DeviceSettings.getLocationRequestMode(context) == LorveRia.LocationRequestMode.serverBased) {
                LogManager.warning("ProximityKit", "The SDK config is set to ServerBased");
                return false;
            } else if (manager != null && context != null) {
                LogManager.debug("ProximityKit", "Calling requestBackgroundLocPermission");
                return manager.requestBackgroundLocPermissionNoDialog(context);
            }
        } catch (Exception e) {
            LogManager.error("ProximityKit", "Couldn't start requestBackgroundLocPermissionNoDialog");
        }
        LogManager.warning("ProximityKit", "requestLocationPermissions called before initialisation");
        return false;
    }

    /**
     * Request the foreground location permission unless the location request mode is serverBased
     *
     * @param context the calling Activity
     */
    static boolean requestForegroundPermission(Activity context) {
        try {
            // serverBased blocks the foreground request too. The debug message below is shared
            // with the background variant.
            if (DeviceSettings.getLocationRequestMode(context) == LorveRia.LocationRequestMode.serverBased) {
                LogManager.warning("ProximityKit", "The SDK config is set to ServerBased");
                return false;
            } else if (manager != null && context != null) {
                LogManager.debug("ProximityKit", "Calling requestBackgroundLocPermission");
                return manager.requestForegroundLocPermission(context);
            }
        } catch (Exception e) {
            LogManager.error("ProximityKit", "Couldn't start requestForegroundLocPermission");
        }
        LogManager.warning("ProximityKit", "requestLocationPermissions called before initialisation");
        return false;
    }

    /**
     * Request location permissions
     *
     * @param context the calling Activity
     */
    static boolean requestLocationPermissions(Activity context) {
        try {
            // No location mode check here. The request goes to the manager in every mode.
            if (manager != null && context != null) {
                LogManager.debug("ProximityKit", "Calling requestLocationPermissions");
                return manager.requestOnDemandServerBasedLoc(context);
            }
        } catch (Exception e) {
            LogManager.error("ProximityKit", "Couldn't start requestLocationPermissions");
        }
        LogManager.warning("ProximityKit", "requestLocationPermissions called before initialisation");
        return false;
    }

    private static void applyInitConfig(Context context, LorveRia.LocationRequestMode locationRequestMode, LorveRia.CmpMode cmpFlowMode, String apiKey, String apiSecret) {
        if (context == null) return;
        // Any CMP mode other than notCmp marks the app as subject to GDPR. notCmp writes nothing,
        // so a value stored by an earlier init is kept.
        if (cmpFlowMode != LorveRia.CmpMode.notCmp) {
            ConsentStorage.SubjectToGdpr subjectToGDPR = ConsentStorage.SubjectToGdpr.CMPGDPREnabled;
            final ConsentStringProvider p = new ConsentStringProvider();
            p.setSubjectToGdpr(subjectToGDPR, context);
        }

        // A non-Activity context only produces warnings. Init still goes on, but the serverBased
        // permission request and the atLaunch consent flow won't happen.
        if (!(context instanceof Activity)) {
            if (locationRequestMode == LorveRia.LocationRequestMode.serverBased) {
                LogManager.warning("ProximityKit", "An activity shall be passed as context in init methods if 'LocationRequestMode.serverBased' is used !!! Location permissions won't be requested");
            }
            if (cmpFlowMode == LorveRia.CmpMode.atLaunch) {
                LogManager.warning("ProximityKit", "An activity shall be passed as context in init methods if 'CmpMode.atLaunch' is used !!! Consents won't be requested");
            }
        }

        // Persisted on every init, so a later init call overwrites key, secret and both modes.
        DeviceSettings.setApiKey(context, apiKey);
        DeviceSettings.setApiSecret(context, apiSecret);
        DeviceSettings.setLocationRequestMode(context, locationRequestMode);
        DeviceSettings.setCmpMode(context, cmpFlowMode);
    }

    @Deprecated
    public static synchronized void initFromManifest(Context context) {
        Log.d("SDK", "init method #31");
        // The context must be non-null here. The manifest is read through it before initFull's own
        // null check runs.
        initFull(context, LorveRia.LocationRequestMode.onDemand, LorveRia.CmpMode.notCmp, readApiKey(context), readApiSecret(context), null, null, null);
    }

    @Deprecated
    public static synchronized void initWithModesFromManifest(Context context, LorveRia.LocationRequestMode locationRequestMode, LorveRia.CmpMode cmpFlowMode) {
        Log.d("SDK", "init method #32");
        // Same as above: the manifest lookups dereference the context before initFull can reject
        // it.
        initFull(context, locationRequestMode, cmpFlowMode, readApiKey(context), readApiSecret(context), null, null, null);
    }

    @Deprecated
    public static synchronized void initWithHandlerFromManifest(Context context, LorveRia.LocationRequestMode locationRequestMode, LorveRia.CmpMode cmpFlowMode, LorveRia.CMPEventsHandler onCMPEvent) {
        Log.d("SDK", "init method #33");
        // Same as above: the manifest lookups dereference the context before initFull can reject
        // it.
        initFull(context, locationRequestMode, cmpFlowMode, readApiKey(context), readApiSecret(context), onCMPEvent, null, null);
    }

    private static void migrateCmpConfig(Context context, JSONObject currentFilterConfig, JSONObject defaultFilterConfig, LorveRia.CmpMode cmpFlowMode) {
        if (context == null) return;
        // Both configs are required. If only one is given, it is ignored without any log.
        if (defaultFilterConfig != null && currentFilterConfig != null) {
            // With notCmp the configs are never applied; only a warning is logged.
            if (cmpFlowMode != LorveRia.CmpMode.notCmp) {
                manager.applyCmpSettings(context, currentFilterConfig, defaultFilterConfig);
            } else {
                LogManager.warning("ProximityKit", "Call confCmpMigration only if Examplegeo is used as CMP");
            }
        }
    }

    /**
     * Read api key declared in manifest meta-data
     *
     * @return String
     */
    private static String readApiKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Returns null if the meta-data entry is absent. That null is then stored as the key
            // by initFull.
            return info.metaData == null ? null : info.metaData.getString("com.lorveria.ApiKey");
        } catch (PackageManager.NameNotFoundException ex) {
            // Only a missing package is caught here, and it yields a null key.
            LogManager.debug("SPTSdkConfigState", "Examplegeo could not find the key or secret from the Manifest");
            return null;
        }
    }

    /**
     * Read api secret declared in manifest meta-data
     *
     * @return String
     */
    private static String readApiSecret(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Returns null if the meta-data entry is absent. That null is then stored as the
            // secret by initFull.
            return info.metaData == null ? null : info.metaData.getString("com.lorveria.ApiSecret");
        } catch (PackageManager.NameNotFoundException ex) {
            LogManager.debug("SPTSdkConfigState", "Examplegeo could not find the key or secret from the Manifest");
            return null;
        }
    }

    /**
     * True for a null context or before init. Callers use it to return early with their default
     * value.
     */
    public static boolean isNotInitialized(Context context) {
        if (context == null) {
            LogManager.error("ProximityKit", "The context is null, ignoring request");
            return true;
        }
        if (manager == null) {
            LogManager.error("ProximityKit", "Your context is null, ignoring request");
            return true;
        }
        return false;
    }

    private static void cacheLocationDialog() {
        // Exposes the manager's dialog through the public static field. It must run after manager
        // is assigned.
        locationDialog = manager.locDialog;
    }

    static synchronized void setGeoDataHandlers(LorveRia.GeoDataHandler handler) {
        // A null handler logs the same "before initialisation" warning as a missing manager.
        if (manager != null && handler != null) {
            LogManager.verbose("ProximityKit", "Calling setGeoDataHandlers");
            manager.setGeoDataHandler(handler);
        } else {
            LogManager.warning("LorveRia", "setGeoDataHandlers() called before SDK Initialisation.");
        }
    }
}
