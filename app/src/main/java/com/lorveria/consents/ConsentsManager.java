/*
 * Works out the SDK's own, geo data, geo media and IAB consents from the stored IAB consent string
 * and a ConsentStorageApi, and caches each as a boolean. A listener on the default shared
 * preferences passes every changed key to PreferenceChangeDispatcher, which calls back into
 * iabListener; those callbacks recompute a consent, compare it with the cache and, on a change,
 * notify changeListener and update the cache. It also replays consent values set before
 * initialisation, writes CMP consent lists into preferences, and applies geo keys from a device
 * response. The static helpers decode the consent string again on every call.
 */
package com.lorveria.consents;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lorveria.device.DeviceSettings;
import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.iab.ConsentStorageApi;
import com.lorveria.iab.ConsentStringDecoder;
import com.lorveria.iab.ConsentStringProvider;
import com.lorveria.iab.PreferenceChangeDispatcher;
import com.lorveria.iab.models.ConsentData;
import com.lorveria.metadata.config.RemoteConfig;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsentsManager {
    private static final String STORED_CONSENTS = "SPTStoredConsents";

    private final ConsentStorageApi consentStore;
    private final ConsentsManager.ConsentChangeListener changeListener;
    /**
     * Held in a field because SharedPreferences keeps only weak references to registered
     * listeners; without this field it could be collected and changes would stop arriving.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * Read at each preference change rather than captured, so assigning a different listener here
     * takes effect on the next change.
     */
    public PreferenceChangeDispatcher.ConsentChangeListener iabListener;

    private boolean singlespotConsent;
    private boolean geoDataConsent;
    private boolean geoMediaConsent;
    private boolean iabConsent;

    /**
     * Static, so values set before any ConsentsManager exists survive until applyPreInitConsent
     * replays them.
     */
    private static PreInitConsentValue preInitValues;

    public ConsentState consentState;

    public ConsentsManager(Context context, ConsentStorageApi consentStore, ConsentsManager.ConsentChangeListener changeListener) {
        this.consentStore = consentStore;
        this.changeListener = changeListener;
        // Must be created before registering the preference listener, since any change dispatched
        // after registration reaches this field.
        this.iabListener = createIabListener();

        singlespotConsent = isConsentGranted(context);
        geoDataConsent = isLegacyConsentGiven(context);
        geoMediaConsent = isCmpConsentGiven(context);
        iabConsent = consentStore.getIabConsent(context);

        registerPreferenceListener(context);
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(preferenceListener);

        // When neither the JSON state nor the separate key exists, a fresh state with no update
        // date is saved so later loads find it.
        consentState = ConsentState.load(context);
        if (consentState == null) {
            consentState = new ConsentState();
            consentState.save(context);
        }

        // Runs last so the store holds the vendor consent decoded from the current string as soon
        // as the manager exists.
        syncConsentToStore(context);
    }

    /**
     * With data testing on in the remote beacon config, consent checks are skipped and the result
     * is true; otherwise both hasAnyConsent and isConsentGranted must hold.
     */
    public boolean isVendorAndPurposeOk(Context context) {
        boolean testingData = RemoteConfig.Companion.getInstance(context).getBeaconConfig().isDataTesting();

        if (testingData) {
            LogManager.logInternal("ConsentManager", "isConsentVendorAndPurposeOk : SPT_CONFIG_DATA_TESTING", LogManager.Level.DEBUG);
            return true;
        } else {
            boolean hasAnyConsent = hasAnyConsent(context);
            boolean isConsentGranted = isConsentGranted(context);
            return hasAnyConsent && isConsentGranted;
        }
    }

    private PreferenceChangeDispatcher.ConsentChangeListener createIabListener() {
        return new PreferenceChangeDispatcher.ConsentChangeListener() {
            @Override
            public void onSinglespotPreferenceChanged(Context context) {
                boolean consentGranted = isConsentGranted(context);

                // changeListener is notified before the cache is updated, and only on a real
                // change, so repeated writes of the same value stay silent.
                if (consentGranted != ConsentsManager.this.singlespotConsent) {
                    changeListener.executeWhenPreferenceHasChanged(context);
                    ConsentsManager.this.singlespotConsent = consentGranted;
                }
            }

            @Override
            public void onGeoDataPreferenceChanged(Context context) {
                // Geo data counts only when the stored geo data consent and the opt-in to special
                // feature 1 are both true; for example, stored true with no opt-in gives false.
                boolean geoDataConsent = consentStore.getGeoDataConsent(context);
                boolean consentGranted = isPurposeOneAllowed(context);
                boolean userConsent = consentGranted && geoDataConsent;
                if (userConsent != ConsentsManager.this.geoDataConsent) {
                    changeListener.executeWhenPreferenceHasChanged(context);
                    ConsentsManager.this.geoDataConsent = userConsent;
                }
            }

            @Override
            public void onPreferenceChanged(Context context) {
                // Notifies on every such change, with no comparison against a cached value.
                changeListener.executeWhenPreferenceHasChanged(context);
            }

            @Override
            public void onSinglespotSynced(Context context) {
                // Unlike onSinglespotPreferenceChanged, a difference is written to the store and
                // the cache without notifying changeListener.
                boolean consentGranted = isConsentGranted(context);

                if (consentGranted != ConsentsManager.this.singlespotConsent) {
                    consentStore.storeSinglespotConsent(consentGranted, context);
                    ConsentsManager.this.singlespotConsent = consentGranted;
                }
            }

            @Override
            public void onIabConsentChanged(Context context, boolean optInValue) {
                // The opt-in counts only together with the opt-in to special feature 1. The
                // stored value is written before listeners are notified.
                boolean consentGranted = isPurposeOneAllowed(context);
                boolean userConsent = consentGranted && optInValue;
                if (userConsent != ConsentsManager.this.iabConsent) {
                     consentStore.storeIabConsent(userConsent, context);
                     changeListener.executeWhenPreferenceHasChanged(context);
                     ConsentsManager.this.iabConsent = userConsent;
                }
            }

            @Override
            public void onGeoMediaChanged(Context context, boolean geoMediaConsent) {
                // Same rule as geo data: the reported value counts only together with the special
                // feature 1 opt-in.
                boolean consentGranted = isPurposeOneAllowed(context);
                boolean userConsent = consentGranted && geoMediaConsent;
                if (userConsent != ConsentsManager.this.geoMediaConsent) {
                    changeListener.executeWhenPreferenceHasChanged(context);
                    ConsentsManager.this.geoMediaConsent = userConsent;
                }
            }
        };
    }

    /**
     * Holds three-state values set before the SDK is initialised; Unknown means the app never set
     * that value, so it is not replayed.
     */
    public static class PreInitConsentValue {
        Value singlespotValue;
        Value geoDataValue;
        Value geoMediaValue;

        public enum Value {
            Unknown,
            No,
            Yes
        }

        public PreInitConsentValue() {
            singlespotValue = Value.Unknown;
            geoDataValue = Value.Unknown;
            geoMediaValue = Value.Unknown;
        }

        public void setSinglespotValue(boolean newValue) {
            singlespotValue = newValue ? Value.Yes : Value.No;
        }

        public void setGeoDataValue(boolean newValue) {
            geoDataValue = newValue ? Value.Yes : Value.No;
        }

        public void setGeoMediaValue(boolean newValue) {
            geoMediaValue = newValue ? Value.Yes : Value.No;
        }
    }

    /**
     * Each set value is applied only when the SDK is not the CMP; otherwise it is logged and
     * dropped. The own consent goes through setSinglespotConsent and so updates the consent date,
     * while the geo values are written straight to the store. The values are cleared at the end,
     * so they are replayed at most once, even when they were dropped.
     */
    public void applyPreInitConsent(Context context) {
        if (preInitValues == null) {
            return;
        }

        if (preInitValues.singlespotValue != PreInitConsentValue.Value.Unknown) {
            if (!DeviceSettings.isCmpEnabled(context)) {
                setSinglespotConsent(context, preInitValues.singlespotValue == PreInitConsentValue.Value.Yes);
            } else {
                Log.d("LorveRia", " - " + "setSinglespotConsent can only be called if LorveRia is not used as CMP");
            }
        }

        if (preInitValues.geoDataValue != PreInitConsentValue.Value.Unknown) {
            if (!DeviceSettings.isCmpEnabled(context)) {
                consentStore.storeGeoDataConsent(preInitValues.geoDataValue == PreInitConsentValue.Value.Yes, context);
            } else {
                Log.d("LorveRia", " - " + "setGeoDataConsent can only be called if LorveRia is not used as CMP");
            }
        }

        if (preInitValues.geoMediaValue != PreInitConsentValue.Value.Unknown) {
            if (!DeviceSettings.isCmpEnabled(context)) {
                consentStore.storeGeoMediaConsent(preInitValues.geoMediaValue == PreInitConsentValue.Value.Yes, context);
            } else {
                Log.d("LorveRia", " - " + "setGeoMediaConsent can only be called if LorveRia is not used as CMP");
            }
        }

        preInitValues = null;
    }

    public interface ConsentChangeListener {
        void executeWhenPreferenceHasChanged(Context context);
    }

    private boolean isPurposeOneAllowed(Context context) {
        // isPurposeAllowed tests special feature opt-ins, so despite its name this checks the
        // opt-in to special feature 1, not purpose 1.
        return isPurposeAllowed(1, new ConsentStringProvider().getConsentString(context));
    }

    public void syncConsentToStore(Context context){
        // Stores only the vendor 435 consent; the purpose 1 check that isConsentGranted adds for
        // version 2 strings is not part of this value.
        consentStore.storeSinglespotConsent(isVendorAllowed(context), context);
    }

    /**
     * For version 2 strings, vendor 435 consent and purpose 1 consent are both needed; for
     * example, vendor true and purpose 1 false gives false. Any other version needs only the
     * vendor consent.
     */
    public static boolean isConsentGranted(Context context) {

        String cmpConsent = new ConsentStringProvider().getConsentString(context);
        ConsentData decode = ConsentStringDecoder.decode(cmpConsent);
        boolean allowed = isVendorAllowed(context);

        final boolean iabAllowed;
        if (decode.getVersion() == 2) {
            iabAllowed = decode.hasPurposeConsent(1);
            return allowed && iabAllowed;
        } else {
            return allowed;
        }
    }

    // The decoder keeps the vendor consent section in the field isVendorAllowedFor reads.
    private static boolean isVendorAllowed(Context context) {
        return isVendorAllowedFor(435, new ConsentStringProvider().getConsentString(context));
    }

    /**
     * Each helper decodes the string on every call and tests a different section. isBitSet tests
     * purpose consent, hasPurposeConsent purpose legitimate interest, isVendorAllowedFor vendor
     * consent, isFlagSet vendor legitimate interest, and isPurposeAllowed special feature
     * opt-ins.
     */
    public static boolean isBitSet(int bit, String consent) {
        ConsentData consentData = ConsentStringDecoder.decode(consent);
        return consentData.hasPurposeConsent(bit);
    }

    public static boolean hasPurposeConsent(int purpose, String consent) {
        ConsentData consentData = ConsentStringDecoder.decode(consent);
        return consentData.hasPurposeLegitimateInterest(purpose);
    }

    public static boolean isVendorAllowedFor(int vendor, String consent) {
        ConsentData consentData = ConsentStringDecoder.decode(consent);
        return consentData.hasVendorConsent(vendor);
    }

    public static boolean isFlagSet(int vendor, String consent) {
        ConsentData consentData = ConsentStringDecoder.decode(consent);
        return consentData.hasVendorLegitimateInterest(vendor);
    }

    public static boolean isPurposeAllowed(int purpose, String consent) {
        ConsentData consentData = ConsentStringDecoder.decode(consent);
        return consentData.hasSpecialFeatureOptIn(purpose);
    }

    public static boolean getGeoDataConsent(Context context) {
        return new ConsentStringProvider().getGeoDataConsent(context);
    }

    public static boolean getGeoMediaConsent(Context context) {
        return new ConsentStringProvider().getGeoMediaConsent(context);
    }

    public static boolean getSinglespotConsent(Context context) {
        return new ConsentStringProvider().getSinglespotConsent(context);
    }

    /**
     * The consents list the CMP last applied (see applyConsents), empty when none.
     */
    public static JSONObject getStoredConsents(Context context) {
        return SharedPrefHelper.getJSONObject(context, STORED_CONSENTS);
    }

    /**
     * Keeps the consents list and writes each purpose's and vendor's consent under its storage key
     * in the default preferences, where the custom purpose and vendor checks read them.
     */
    public void applyConsents(Context context, JSONObject consentsList) {
        // A null list leaves both the stored list and the preferences untouched.
        if (consentsList == null) return;
        SharedPrefHelper.putString(STORED_CONSENTS, consentsList.toString(), context);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // For example,
        // {"purposes":[{"storage_key":"k1","consent":true}],"vendors":[{"consent":true}]} writes
        // k1 = true and skips the vendor entry, which has no storage key. An entry without
        // "consent" is written as false. Groups that are missing or not arrays are skipped.
        for (String group : new String[]{"purposes", "vendors"}) {
            JSONArray items = consentsList.optJSONArray(group);
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item != null && item.has("storage_key")) {
                    editor.putBoolean(item.optString("storage_key"), item.optBoolean("consent", false));
                }
            }
        }
        // apply commits asynchronously; the default-preferences listener then sees each written
        // key and routes it through PreferenceChangeDispatcher.
        editor.apply();
    }

    /**
     * Before migrated consents are stored: they count as set now.
     */
    public void prepareConsentsMigration(Context context) {
        consentState.setUpdateDate(System.currentTimeMillis());
        consentState.save(context);
    }

    public ConsentStorageApi getConsentStore() {
        return consentStore;
    }

    public void saveConsentString(String consentString, Context context) {
        // Null or empty strings are ignored, so an existing stored string is never cleared here.
        if (consentString != null && !consentString.isEmpty()) {
            consentStore.storeConsentString(consentString, context);
            // The stored vendor consent is recomputed from the new string right after it is saved.
            syncConsentToStore(context);
        }
    }

    /**
     * For version 2 strings with GDPR applicable, this needs the opt-in to special feature 1 and
     * consent for purpose 9. A true result from isAllowedByRestrictions(435, 9) blocks it. Any
     * other case uses the fallback consent.
     */
    public static boolean isCmpConsentGiven(Context context) {
        ConsentStringProvider consentStringProvider = new ConsentStringProvider();
        String consentString = consentStringProvider.getConsentString(context);
        ConsentData consentData = ConsentStringDecoder.decode(consentString);

        if (consentData.getVersion() == 2 && consentStringProvider.isGdprApplicable(context)) {
            boolean hasLocationOptIn = consentData.hasSpecialFeatureOptIn(1);
            boolean canPersonalize = consentData.hasPurposeConsent(9);
            boolean persRestricted = consentData.isAllowedByRestrictions(435, 9);
            return hasLocationOptIn && canPersonalize && !persRestricted;
        } else {
            return consentStringProvider.isFallbackConsentGiven(context);
        }
    }

    /**
     * Version 2 strings need the opt-in to special feature 1 plus consent to at least one of
     * purposes 3, 4 or 7 not flagged by isAllowedByRestrictions. For example, SF 1 true, P3 false
     * and P4 true and unflagged gives true. Any other version uses the non-GDPR consent.
     */
    public static boolean isLegacyConsentGiven(Context context) {
        ConsentStringProvider csp = new ConsentStringProvider();
        String consentString = csp.getConsentString(context);
        ConsentData consentData = ConsentStringDecoder.decode(consentString);
        if (consentData.getVersion() == 2) {
            boolean hasLocationOptIn = consentData.hasSpecialFeatureOptIn(1);
            boolean canPersonalize = consentData.hasPurposeConsent(3);
            boolean persRestricted = consentData.isAllowedByRestrictions(435, 3);

            boolean hasGeomediaConsent = consentData.hasPurposeConsent(4);
            boolean geomediaRestricted = consentData.isAllowedByRestrictions(435, 4);

            boolean hasAbTestConsent = consentData.hasPurposeConsent(7);
            boolean abTestRestricted = consentData.isAllowedByRestrictions(435, 7);

            return hasLocationOptIn && ((canPersonalize && !persRestricted) || (hasGeomediaConsent && !geomediaRestricted) || (hasAbTestConsent && !abTestRestricted));
        } else {
            // A fresh provider answers here; csp from above could be used as well, since both are
            // new instances.
            return new ConsentStringProvider().isNonGdprConsentGiven(context);
        }
    }

    /**
     * True when either the CMP consent or the legacy consent holds; isVendorAndPurposeOk also
     * requires isConsentGranted.
     */
    public boolean hasAnyConsent(Context context) {
        return isCmpConsentGiven(context) || isLegacyConsentGiven(context);
    }

    public void updateConsentFromResponse(Context context, JSONObject deviceResponse) {
        JSONObject consentObject = new JSONObject();
        // An empty response or one without "consent" leaves consentObject empty, so nothing below
        // changes.
        if (deviceResponse.length() > 0 && deviceResponse.has("consent")) {
            try {
                consentObject = deviceResponse.getJSONObject("consent");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String geoDataKey = null;
        String geoMediaKey = null;
        Boolean iabGeoData = null;

        // All three reads share one try, so a JSON error stops the remaining reads: keys read
        // before the error are still applied and later ones stay null.
        try {
            if (consentObject.has("SPTConsent_GeoData_Key")) {
                geoDataKey = consentObject.getString("SPTConsent_GeoData_Key");
            }

            if (consentObject.has("SPTConsent_GeoMedia_Key")) {
                geoMediaKey = consentObject.getString("SPTConsent_GeoMedia_Key");
            }

            if (consentObject.has("SPTConsent_IAB_GeoData")) {
                iabGeoData = consentObject.getBoolean("SPTConsent_IAB_GeoData");
            }
        } catch (JSONException e) {
            LogManager.logInternal("ConsentManager", "Could not updateGeoKeysFromDeviceResponse: " + e, LogManager.Level.ERROR);
        }

        if (geoDataKey != null) {
            // The consent is read before the key is replaced, and a true value is written again
            // afterwards, so a granted consent is stored as true under the new key; a false
            // consent is not rewritten.
            boolean hadSPTConsentDataValue = consentStore.getGeoDataConsent(context);
            consentStore.storeGeoDataKey(geoDataKey, context);
            if (hadSPTConsentDataValue)
                consentStore.storeGeoDataConsent(true, context);

        }

        if (geoMediaKey != null) {
            boolean hadSPTConsentMediaValue = consentStore.getGeoMediaConsent(context);
            consentStore.storeGeoMediaKey(geoMediaKey, context);
            if (hadSPTConsentMediaValue)
                consentStore.storeGeoMediaConsent(true, context);
        }

        // The IAB geo data value is stored only when the response has it, so a missing field keeps
        // the stored value.
        if (iabGeoData != null) {
            consentStore.storeIabGeoData(iabGeoData, context);
        }
    }

    /**
     * Created lazily and shared through the static field, so the app can set values before any
     * manager exists.
     */
    public static PreInitConsentValue getPreInitValue() {
        if (preInitValues == null) {
            preInitValues = new PreInitConsentValue();
        }
        return preInitValues;
    }

    public void setSinglespotConsent(Context context, boolean newValue) {
        // A null context makes the call do nothing.
        if (context == null) {
            return;
        }

        boolean oldValue = consentStore.getSinglespotConsent(context);

        // Returning on an unchanged value keeps the consent update date from moving when nothing
        // changed.
        if (oldValue == newValue) {
            return;
        }

        LogManager.logInternal("ConsentManager", "CmpManager setSinglespotConsent", LogManager.Level.DEBUG);

        consentStore.storeSinglespotConsent(newValue, context);
        Date now = new Date();
        // The update date is in milliseconds since the epoch and changes with every real consent
        // change.
        consentState.setUpdateDate(now.getTime());
        consentState.save(context);
    }

    private void registerPreferenceListener(Context context) {
        // Every changed key in the default preferences is handed to the dispatcher along with the
        // current iabListener; the dispatcher decides which callback, if any, to run.
        preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                PreferenceChangeDispatcher.dispatchChange(context, key, iabListener);
            }
        };
    }
}
