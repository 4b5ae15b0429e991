/*
 * Reads and writes four consent values in the app's default SharedPreferences under fixed
 * IABConsent_ keys. String getters return an empty string when a key is missing. The
 * subject-to-GDPR flag is stored as the string form of a SubjectToGdpr constant and converted back
 * to the enum on read. Setters use apply(), so a getter called right after sees the new value in
 * memory before it reaches disk.
 */
package com.lorveria.iab;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConsentStorage {
    static String getConsentString(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("IABConsent_ConsentString", "");
    }

    static String getParsedPurposeConsents(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("IABConsent_ParsedPurposeConsents", "");
    }

    static SubjectToGdpr getSubjectToGdpr(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key defaults to "-1", which maps to CMPGDPRUnknown; any stored string other
        // than "-1", "0" or "1" maps to null.
        String subjectToGdpr = prefs.getString("IABConsent_SubjectToGDPR", SubjectToGdpr.CMPGDPRUnknown.getValue());
        return SubjectToGdpr.getValueForString(subjectToGdpr);
    }

    static String getParsedVendorConsents(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("IABConsent_ParsedVendorConsents", "");
    }

    static void setConsentString(Context context, String consentString) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("IABConsent_ConsentString", consentString).apply();
    }

    static void setParsedPurposeConsents(Context context, String consentString) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("IABConsent_ParsedPurposeConsents", consentString).apply();
    }

    static void setSubjectToGdpr(Context context, SubjectToGdpr SubjectToGdpr) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The parameter shares the enum's name, so SubjectToGdpr.CMPGDPRDisabled here is a static
        // constant reached through the variable, which works even for a null argument. Only
        // Disabled and Enabled are written; any other value gives null, and putString with null
        // removes the key, so the next read falls back to "-1" and CMPGDPRUnknown.
        String value = (SubjectToGdpr == SubjectToGdpr.CMPGDPRDisabled || SubjectToGdpr == SubjectToGdpr.CMPGDPREnabled) ?  SubjectToGdpr.getValue() : null;
        prefs.edit().putString("IABConsent_SubjectToGDPR", value).apply();
    }

    static void setParsedVendorConsents(Context context, String consentString) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("IABConsent_ParsedVendorConsents", consentString).apply();
    }

    /**
     * Each constant carries the exact string kept in preferences.
     */
    public enum SubjectToGdpr {
        CMPGDPRUnknown("-1"),
        CMPGDPRDisabled("0"),
        CMPGDPREnabled("1");

        private final String value;
        SubjectToGdpr(String value)
        {
            this.value = value;
        }

        public static SubjectToGdpr getValueForString(String subjGdpr)
        {
            // Linear scan over the constants; since equals is called on the constant's string, a
            // null argument returns null instead of throwing.
            for (int i = 0; i < SubjectToGdpr.values().length; i++)
            {
                SubjectToGdpr value = SubjectToGdpr.values()[i];
                if (value.value.equals(subjGdpr))
                {
                    return value;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }
    }
}
