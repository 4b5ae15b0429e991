package com.lorveria.iab;

import android.content.Context;

/**
 * Where the SDK keeps the IAB consent string and its own consents (geodata, geomedia, Singlespot).
 */
public interface ConsentStorageApi {
    String getConsentString(Context context);

    void storeConsentString(String consentString, Context context);

    boolean getIabConsent(Context context);

    void storeIabConsent(boolean consent, Context context);

    boolean getGeoDataConsent(Context context);

    void storeGeoDataConsent(boolean consent, Context context);

    boolean getGeoMediaConsent(Context context);

    void storeGeoMediaConsent(boolean consent, Context context);

    boolean getSinglespotConsent(Context context);

    void storeSinglespotConsent(boolean consent, Context context);

    /** Name of the preference holding the geodata consent (sent by the server). */
    void storeGeoDataKey(String key, Context context);

    /** Name of the preference holding the geomedia consent (sent by the server). */
    void storeGeoMediaKey(String key, Context context);

    void storeIabGeoData(boolean iabGeoData, Context context);
}
