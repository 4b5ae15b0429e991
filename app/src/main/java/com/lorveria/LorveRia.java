package com.lorveria;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.lorveria.geodata.places.PlaceCallbackManager;
import com.lorveria.geodata.places.SPTPlaceCallbackConfig;
import com.lorveria.toolbox.SPTExtraIds;
import com.lorveria.toolbox.adapters.IabConsentsAdapter;
import com.lorveria.toolbox.adapters.LocDialogAdapter;
import com.lorveria.toolbox.contracts.ILocDialog;
import com.lorveria.toolbox.contracts.IabConsents;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static entry point of the kit. Every method but disableAllPlaceCallbacks forwards to
 * ProximityKitFacade, and the only state held here is the two public fields at the end of the
 * class.
 */
@SuppressWarnings("unused")
public class LorveRia {

    /**
     * Activates the SPT services.
     */
    public static void activate(Context context) {
        ProximityKitFacade.activate(context);
    }
    /**
     * Deactivates the SPT services.
     */
    public static void deactivate(Context context) {
        ProximityKitFacade.deactivate(context);
    }
    /**
     *  Disable interaction with all place callbacks
     */
    public static void disableAllPlaceCallbacks(Context context) {
        new PlaceCallbackManager().setShouldStart(context, false);
    }
    /**
     * Returns the Geo-Data Consent status
     */
    public static boolean getGeoDataConsent(Context context) {
        return ProximityKitFacade.getGeoDataConsent(context);
    }
    /**
     * Returns the Geo-Media consent status
     */
    public static boolean getGeoMediaConsent(Context context) {
        return ProximityKitFacade.getGeoMediaConsent(context);
    }
    /**
     *  Returns the current value of IAB Consent string
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static String getIABConsentString(Context context) {
        return ProximityKitFacade.getIabConsentString(context);
    }
    /**
     * Returns the current IAB purpose consents
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static String getIABParsedPurposeConsents(Context context) {
        return ProximityKitFacade.getIabParsedPurposeConsents(context);
    }
    /**
     * Returns the current IAB Vendor consents
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static String getIABParsedVendorConsents(Context context) {
        return ProximityKitFacade.getIabParsedVendorConsents(context);
    }
    /**
     * Returns the current Single Spot consent status
     */
    public static boolean getSinglespotConsent(Context context) {
        return ProximityKitFacade.getSinglespotConsent(context);
    }
    /**
     * Initialize the kit with the given API and security keys
     */
    public synchronized static void init(Context context, String sptApiKey, String sptSecurityKey) {
        // All init overloads and setGeoDataHandlers are static synchronized, so they share the
        // class lock and never run at the same time as one another.
        ProximityKitFacade.initDefault(context, sptApiKey, sptSecurityKey);
    }

    /**
     * Same as the key-only overload, but the location request mode and CMP mode are chosen by the
     * caller.
     */
    public synchronized static void init(Context context, LocationRequestMode locationRequestMode, CmpMode cmpMode, String sptApiKey, String sptSecurityKey) {
        ProximityKitFacade.initWithModes(context, locationRequestMode, cmpMode, sptApiKey, sptSecurityKey);
    }

    /**
     * No keys are passed in this overload, so the facade has to get them some other way.
     */
    @Deprecated()
    public synchronized static void init(Context context) {
        ProximityKitFacade.initFromManifest(context);
    }

    @Deprecated()
    public synchronized static void init(Context context, LocationRequestMode requestMode, CmpMode cmpMode) {
        ProximityKitFacade.initWithModesFromManifest(context, requestMode, cmpMode);
    }

    /**
     * Without keys, like the other deprecated init overloads, but this one also registers a CMP
     * event handler.
     */
    @Deprecated()
    public synchronized static void init(Context context, LocationRequestMode requestMode, CmpMode cmpMode, CMPEventsHandler cmpHandler) {
        ProximityKitFacade.initWithHandlerFromManifest(context, requestMode, cmpMode, cmpHandler);
    }


    /**
     * Keys, both modes and a CMP event handler in one call.
     */
    public synchronized static void init(Context context, LocationRequestMode locationRequestMode, CmpMode cmpMode, String sptApiKey, String sptSecurityKey, CMPEventsHandler cmpHandler) {
        ProximityKitFacade.initWithHandler(context, locationRequestMode, cmpMode, sptApiKey, sptSecurityKey, cmpHandler);
    }

    @Deprecated()
    public synchronized static void initWithMigration(Context context, LocationRequestMode locationRequestMode, CmpMode cmpMode, CMPEventsHandler cmpHandler, JSONObject oldDataStoredJson, JSONObject newDataStoredJson) {
        // The API key and security key are passed to initFull as null. Only the modes, the handler
        // and the two migration objects come from the caller.
        ProximityKitFacade.initFull(context, locationRequestMode, cmpMode, null, null,cmpHandler, oldDataStoredJson, newDataStoredJson);
    }

    /**
     * Same path as the deprecated migration overload, but with explicit keys. The old and new
     * stored-data JSON objects are passed through unchanged in that order.
     */
    public synchronized static void initWithMigration(Context context, LocationRequestMode locationRequestMode, CmpMode cmpMode, String sptApiKey, String sptSecurityKey, CMPEventsHandler cmpHandler, JSONObject oldDataStoredJson, JSONObject newDataStoredJson) {
        ProximityKitFacade.initFull(context, locationRequestMode, cmpMode, sptApiKey, sptSecurityKey, cmpHandler, oldDataStoredJson, newDataStoredJson);
    }
    /**
     * Check whether the kit has been activated
     */
    public static boolean isActivated(Context context) {
        return ProximityKitFacade.isActivated(context);
    }
    /**
     * Returns the AtHome status
     */
    public static boolean isAtHome(Context context) {
        // The status is looked up by place type only, and the facade call takes no context.
        return ProximityKitFacade.isAtPlace(SPTPlaceCallbackConfig.PlaceType.HOME);
    }
    /**
     * Returns the AtWork status
     */
    public static boolean isAtWork(Context context) {
        return ProximityKitFacade.isAtPlace(SPTPlaceCallbackConfig.PlaceType.WORK);
    }
    /**
     *  Returns the status of a custom IABVendor consent
     *  @param vendorName: the name of the vendor
     */
    public static boolean isConsentGivenForCustomVendor(Context context, String vendorName) {
        return ProximityKitFacade.isCustomVendorConsentGiven(context, vendorName);
    }
    /**
     *  Returns the status of a custom IAB purpose consent
     *  @param purposeName: the name of the purpose
     */
    public static boolean isConsentGivenForCustomPurpose(Context context, String purposeName) {
        return ProximityKitFacade.isCustomPurposeConsentGiven(context, purposeName);
    }
    /**
     *  Returns the consent status of an IAB Stack
     *  @param stackId: the id of the Stack to be checked
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static boolean isConsentGivenForIABStack(Context context, int stackId) {
        return ProximityKitFacade.isPurposeStackConsentGiven(context, stackId);
    }
    /**
     *  Returns the status of a IAB purpose
     *  @param purposeId: the id of the purpose to be checked
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static boolean isConsentGivenForIABPurpose(Context context, int purposeId) {
        return ProximityKitFacade.isIabPurposeConsentGiven(context, purposeId);
    }
    /**
     *  Returns the status of a IAB Vendor
     *  @param vendorId: the id of the Vendor to be checked
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static boolean isConsentGivenForIABVendor(Context context, int vendorId) {
        return ProximityKitFacade.isIabVendorConsentGiven(context, vendorId);
    }
    /**
     * Returns the HomePlace availability status
     */
    public static boolean isHomePlaceAvailable(Context context) {
        // This checks whether a HOME place callback is available, not whether the device is at
        // home; isAtHome answers that.
        return ProximityKitFacade.isPlaceCallbackAvailable(context, SPTPlaceCallbackConfig.PlaceType.HOME);
    }
    /**
     *  Returns the status of an IAB Special Feature
     *  @param IABSpecialFeatureId: the id of the IAB Special Feature to be checked
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static boolean isIABSpecialFeatureOptedIn(Context context, int IABSpecialFeatureId) {
        return ProximityKitFacade.isIabSpecialFeatureConsentGiven(context, IABSpecialFeatureId);
    }
    /**
     *  Returns the status of a Legitimate Interest for a specific IAB purpose
     *  @param purposeId: the id of the purpose to be checked
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static boolean isLegitimateInterestGivenForIABPurpose(Context context, int purposeId) {
        return ProximityKitFacade.isIabPurposeLegitimateInterestGiven(context, purposeId);
    }
    /**
     *  Returns the status of a Legitimate Interest for a specific vendor
     *  @param vendorId: the id of the vendor to be checked
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static boolean isLegitimateInterestGivenForIABVendor(Context context, int vendorId) {
        return ProximityKitFacade.isIabVendorLegitimateInterestGiven(context, vendorId);
    }
    /**
     * Check whether the user is subject to GDPR
     */
    @kotlin.Deprecated(message = "You should use the local member LorveRia.iabConsents")
    public static boolean isSubjectToGDPR(Context context) {
        return ProximityKitFacade.isSubjectToGdpr(context);
    }
    /**
     * Returns the WorkPlace availability status
     */
    public static boolean isWorkPlaceAvailable(Context context) {
        return ProximityKitFacade.isPlaceCallbackAvailable(context, SPTPlaceCallbackConfig.PlaceType.WORK);
    }
    /**
     * Opens the CMP settings.
     */
    public static boolean openCMPSettings(Activity activity) {
        // The boolean result comes straight from the facade.
        return ProximityKitFacade.openCmpSettings(activity);
    }
    /**
     * Registers a custom BroadcastReceiver to receive place intents.
     *
     *  @param receiver a broadcast receiver
     */
    public static void registerPlaceBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // Place intents are delivered to this receiver, not to the SPTPlaceCallbackConfig
        // callbacks set below.
        ProximityKitFacade.registerPlaceBroadcastReceiver(context, receiver);
    }
    /**
     * Requests the background location permission.
     */
    public static boolean requestBackgroundLocPermission(Activity activity) {
        return ProximityKitFacade.requestBackgroundPermission(activity);
    }
    /**
     * Requests the background location permission without a dialog.
     */
    public static boolean requestBackgroundLocPermissionNoDialog(Activity activity) {
        // Same request as requestBackgroundLocPermission, routed through the facade's no-dialog
        // variant.
        return ProximityKitFacade.requestBackgroundPermissionNoDialog(activity);
    }
    /**
     * Requests the foreground location permission.
     */
    public static boolean requestForegroundLocPermission(Activity activity) {
        return ProximityKitFacade.requestForegroundPermission(activity);
    }
    /**
     * Requests the location permissions.
     */
    @Deprecated()
    public static boolean requestLocationPermissions(Activity activity) {
        return ProximityKitFacade.requestLocationPermissions(activity);
    }
    /**
     * Sets a custom place callback.
     */
    public static void setCustomPlaceCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        ProximityKitFacade.setCustomPlaceCallback(context, callbackConfig);
    }
    /**
     *  Sets the callback for entering the Home place
     */
    public static void setEnterHomeCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        ProximityKitFacade.setEnterHomeCallback(context, callbackConfig);
    }
    /**
     *  Sets the callback for entering the Work place
     */
    public static void setEnterWorkCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        ProximityKitFacade.setEnterWorkCallback(context, callbackConfig);
    }
    /**
     *  Sets the callback for exiting the Home place
     */
    public static void setExitHomeCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        ProximityKitFacade.setExitHomeCallback(context, callbackConfig);
    }
    /**
     *  Sets the callback for exiting the Work place
     */
    public static void setExitWorkCallback(Context context, SPTPlaceCallbackConfig callbackConfig) {
        ProximityKitFacade.setExitWorkCallback(context, callbackConfig);
    }
    /**
     * Add extra ids to the device.
     *
     * Example:
     * <pre>{@code
     * SPTExtraIds idsObj = new SPTExtraIds();
     * idsObj.setId("LEVEL1", "12345678");
     * idsObj.setId("CLIENT_ID", "87654321");
     *
     *  LorveRia.setExtraIds(this, idsObj);
     * }</pre>
     */
    public static void setExtraIds(Context context, SPTExtraIds extraIds) {
        ProximityKitFacade.setExtraIds(context, extraIds);
    }
    /**
     *  Store the value of the GeoData consent
     */
    public static boolean setGeoDataConsent(Context context, boolean consent) {
        // The boolean returned by the facade is passed back unchanged.
        return ProximityKitFacade.setGeoDataConsent(context, consent);
    }
    /**
     * Sets the handler receiving the gathered geodata
     */
    public synchronized static void setGeoDataHandlers(GeoDataHandler handler) {
        // Holds the class lock, so it cannot interleave with an init call.
        ProximityKitFacade.setGeoDataHandlers(handler);
    }

    /**
     *  Store the value of the GEOMedia consent
     */
    public static boolean setGeoMediaConsent(Context context, boolean consent) {
        return ProximityKitFacade.setGeoMediaConsent(context, consent);
    }

    /**
     * @param singlespotConsent: a boolean indicating the user's Single Spot consent
     */
    public static boolean setSinglespotConsent(Context context, boolean singlespotConsent) {
        return ProximityKitFacade.setSinglespotConsent(context, singlespotConsent);
    }

    /**
     * Starts the CMP
     */
    public static boolean startCmp(Activity activity) {
        return ProximityKitFacade.startCmp(activity);
    }
    /**
     * Updates the given permissions.
     */
    public static boolean updatePermission(Activity activity, String[] permissions) {
        return ProximityKitFacade.updatePermissions(activity, permissions);
    }

    /**
     * Callers pass this to init to choose when the CMP is involved. unknown is one of the values.
     */
    public enum CmpMode {
        notCmp,
        atLaunch,

        onDemand,
        unknown
    }

    /**
     * Location request mode given to init alongside the CmpMode.
     */
    public enum LocationRequestMode {
        serverBased,
        onDemand,
        unknown
    }

    /**
     * Receives the traces, visits and locations gathered by the kit.
     */
    public interface GeoDataHandler {

        /**
         * Each batch is delivered as a JSONArray, with one callback per kind of data.
         */
        void onTracesGathered(JSONArray tracesData);
        void onVisitsGathered(JSONArray visitsData);
        void onLocationsGathered(JSONArray locationsData);
    }

    /**
     * Callback with no arguments; onTrigger carries no event data.
     */
    public interface LocationEventsCallback {
        void onTrigger();
    }

    /**
     * Passed through init or initWithMigration and handed to the facade together with the modes.
     */
    public interface CMPEventsHandler {
        /**
         * Called when the CMP is displayed
         */
        void onCMPDisplay();

        /**
         * Called when the CMP session is completed
         * @param hasErrorOccured: a boolean indicating if an error has occured during the session
         * @param sptError: the error that occured
         */
        void onCMPCompletion(boolean hasErrorOccured, Error sptError);

        /**
         * Called when the CMP settings are displayed
         */
        void onCMPSettingsDisplay();
        /**
         * Called when the CMP settings are closed
         */
        void onCMPSettingsClose();
        /**
         * Called when the stored consents have changed
         */
        void onCMPConsentsChanged();
    }

    /**
     * Department management
     */
    public static class Departments {

        /**
         * The result comes back through the callback, not as a return value.
         */
        public static void getDepartment(Context context, DepartmentCallback handler) {
            ProximityKitFacade.getDepartment(context, handler);
        }

        public interface DepartmentCallback {
            /**
             * The department is a boxed Integer, so an implementation should be ready for null.
             */
            void onDepartmentDetermined(Integer department);
        }

        /**
         * Takes an account id instead of a callback object.
         */
        public static void setDepartmentChangeCallback(Context context, int accountId) {
            ProximityKitFacade.setDepartmentChangeCallback(context, accountId);
        }

        /**
         * Department broadcasts go to this receiver, separate from the place receiver.
         */
        public static void registerDepartmentBroadcastReceiver(Context context, BroadcastReceiver receiver) {
            ProximityKitFacade.registerDepartmentBroadcastReceiver(context, receiver);
        }
    }
    /**
     * Public, static and not final, so assigning a new adapter replaces it for every caller in the
     * process. Both adapters are created when the class is loaded.
     */
    public static IabConsents iabConsents = new IabConsentsAdapter();
    public static ILocDialog locDialog = new LocDialogAdapter();

}
