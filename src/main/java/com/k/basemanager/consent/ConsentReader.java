/*
 * Answers whether one geo consent type is granted by reading booleans from the preferences passed
 * in rather than from its own prefs field, which ConsentManager reads only for key names.
 */
package com.k.basemanager.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConsentReader {
	
	protected SharedPreferences prefs;

	
	public ConsentReader(Context context) {
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	public boolean isConsentGranted(SharedPreferences prefs, ConsentType type, boolean checkOldSettingsKey) {
		if(type== ConsentType.GEODATA) {
			// With checkOldSettingsKey, a second boolean also counts; its key name is stored under
			// SPTConsent_GeoData_Key and defaults to SPTConsent_GeoData.
			if(checkOldSettingsKey)
				return prefs.getBoolean("com_k_allowGeoDataTracking", false) || prefs.getBoolean(
						prefs.getString("SPTConsent_GeoData_Key", "SPTConsent_GeoData"),
						false);
			else
				return prefs.getBoolean("com_k_allowGeoDataTracking", false) ;
		}
		
		if(type== ConsentType.GEOMEDIA) {
			if(checkOldSettingsKey)
				return prefs.getBoolean("com_k_allowGeoMediaTracking", false) || prefs.getBoolean(
						prefs.getString("SPTConsent_GeoMedia_key", "SPTConsent_GeoMedia"),false);
			else
				return prefs.getBoolean("com_k_allowGeoMediaTracking", false) ;
		}
		
		// UNDEFINED, or any other type, is treated as not granted.
		return false;

	}

}
