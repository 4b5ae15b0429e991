package com.lorveria.iab;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorveria.helper.SharedPrefHelper;

/**
 * The consents in the app's default preferences: the IAB values through ConsentStorage, the SDK's
 * own consents under the keys of PreferenceChangeDispatcher (the geodata and geomedia consents under
 * the key names the server gives).
 */
public class ConsentStringProvider implements ConsentStorageApi {
    static final String GEO_DATA_KEY_NAME = "SPTConsent_GeoData_Key";
    static final String GEO_MEDIA_KEY_NAME = "SPTConsent_GeoMedia_Key";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static String geoDataKey(Context context) {
        String key = SharedPrefHelper.getString(GEO_DATA_KEY_NAME, context);
        return key == null || key.isEmpty() ? PreferenceChangeDispatcher.GEO_DATA_CONSENT : key;
    }

    private static String geoMediaKey(Context context) {
        String key = SharedPrefHelper.getString(GEO_MEDIA_KEY_NAME, context);
        return key == null || key.isEmpty() ? PreferenceChangeDispatcher.GEO_MEDIA_CONSENT : key;
    }

    @Override
    public String getConsentString(Context context) {
        return ConsentStorage.getConsentString(context);
    }

    @Override
    public void storeConsentString(String consentString, Context context) {
        ConsentStorage.setConsentString(context, consentString);
    }

    @Override
    public boolean getIabConsent(Context context) {
        return prefs(context).getBoolean(PreferenceChangeDispatcher.IAB_GEO_DATA, false);
    }

    @Override
    public void storeIabConsent(boolean consent, Context context) {
        prefs(context).edit().putBoolean(PreferenceChangeDispatcher.IAB_GEO_DATA, consent).apply();
    }

    @Override
    public boolean getGeoDataConsent(Context context) {
        return prefs(context).getBoolean(geoDataKey(context), false);
    }

    @Override
    public void storeGeoDataConsent(boolean consent, Context context) {
        prefs(context).edit().putBoolean(geoDataKey(context), consent).apply();
    }

    @Override
    public boolean getGeoMediaConsent(Context context) {
        return prefs(context).getBoolean(geoMediaKey(context), false);
    }

    @Override
    public void storeGeoMediaConsent(boolean consent, Context context) {
        prefs(context).edit().putBoolean(geoMediaKey(context), consent).apply();
    }

    @Override
    public boolean getSinglespotConsent(Context context) {
        return prefs(context).getBoolean(PreferenceChangeDispatcher.SINGLESPOT_CONSENT, false);
    }

    @Override
    public void storeSinglespotConsent(boolean consent, Context context) {
        prefs(context).edit().putBoolean(PreferenceChangeDispatcher.SINGLESPOT_CONSENT, consent).apply();
    }

    @Override
    public void storeGeoDataKey(String key, Context context) {
        SharedPrefHelper.putString(GEO_DATA_KEY_NAME, key, context);
    }

    @Override
    public void storeGeoMediaKey(String key, Context context) {
        SharedPrefHelper.putString(GEO_MEDIA_KEY_NAME, key, context);
    }

    @Override
    public void storeIabGeoData(boolean iabGeoData, Context context) {
        storeIabConsent(iabGeoData, context);
    }

    String geoDataKeyOf(Context context) {
        return geoDataKey(context);
    }

    String geoMediaKeyOf(Context context) {
        return geoMediaKey(context);
    }

    public void setGeoDataConsent(boolean consent, Context context) {
        storeGeoDataConsent(consent, context);
    }

    public void setGeoMediaConsent(boolean consent, Context context) {
        storeGeoMediaConsent(consent, context);
    }

    /** A custom purpose or vendor is stored by the CMP under its storage key (CmpStorage). */
    public boolean isCustomPurposeConsentGiven(String name, Context context) {
        return prefs(context).getBoolean(name, false);
    }

    public boolean isCustomVendorConsentGiven(String name, Context context) {
        return prefs(context).getBoolean(name, false);
    }

    public String getParsedPurposeConsents(Context context) {
        return ConsentStorage.getParsedPurposeConsents(context);
    }

    public String getParsedVendorConsents(Context context) {
        return ConsentStorage.getParsedVendorConsents(context);
    }

    public ConsentStorage.SubjectToGdpr getSubjectToGdpr(Context context) {
        return ConsentStorage.getSubjectToGdpr(context);
    }

    public void setSubjectToGdpr(ConsentStorage.SubjectToGdpr subjectToGdpr, Context context) {
        ConsentStorage.setSubjectToGdpr(context, subjectToGdpr);
    }

    public boolean isGdprApplicable(Context context) {
        return getSubjectToGdpr(context) == ConsentStorage.SubjectToGdpr.CMPGDPREnabled;
    }

    /** Outside an IAB v2 string under GDPR, the geodata consent decides. */
    public boolean isFallbackConsentGiven(Context context) {
        return getGeoDataConsent(context);
    }

    /** Outside an IAB v2 string, the geomedia consent decides. */
    public boolean isNonGdprConsentGiven(Context context) {
        return getGeoMediaConsent(context);
    }
}
