package com.lorveria.iab;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Tells a ConsentChangeListener which consent changed when one of the consent preferences changes.
 */
public class PreferenceChangeDispatcher {
    public static final String SINGLESPOT_CONSENT = "SPTConsent_Singlespot";
    public static final String GEO_DATA_CONSENT = "SPTConsent_GeoData";
    public static final String GEO_MEDIA_CONSENT = "SPTConsent_GeoMedia";
    public static final String IAB_GEO_DATA = "SPTConsent_IAB_GeoData";
    static final String CONSENT_STRING = "IABConsent_ConsentString";
    static final String SUBJECT_TO_GDPR = "IABConsent_SubjectToGDPR";

    public interface ConsentChangeListener {
        void onSinglespotPreferenceChanged(Context context);

        void onGeoDataPreferenceChanged(Context context);

        void onPreferenceChanged(Context context);

        void onSinglespotSynced(Context context);

        void onIabConsentChanged(Context context, boolean optInValue);

        void onGeoMediaChanged(Context context, boolean geoMediaConsent);
    }

    public static void dispatchChange(Context context, String key, ConsentChangeListener listener) {
        if (context == null || key == null || listener == null) return;
        switch (key) {
            case CONSENT_STRING:
                listener.onSinglespotPreferenceChanged(context);
                break;
            case SINGLESPOT_CONSENT:
                listener.onSinglespotSynced(context);
                break;
            case IAB_GEO_DATA:
                listener.onIabConsentChanged(context,
                        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IAB_GEO_DATA, false));
                break;
            case SUBJECT_TO_GDPR:
                listener.onPreferenceChanged(context);
                break;
            default:
                if (key.equals(GEO_MEDIA_CONSENT) || key.equals(new ConsentStringProvider().geoMediaKeyOf(context))) {
                    listener.onGeoMediaChanged(context, new ConsentStringProvider().getGeoMediaConsent(context));
                } else if (key.equals(GEO_DATA_CONSENT) || key.equals(new ConsentStringProvider().geoDataKeyOf(context))) {
                    listener.onGeoDataPreferenceChanged(context);
                }
                break;
        }
    }
}
