/*
 * Combines geo opt-in flags and IAB TCF v1 and v2 consent, all read from the default
 * SharedPreferences, into one global consent answer. The constructor records the initial answer
 * and registers the manager as a preference listener. Every later preference write runs
 * onSharedPreferenceChanged, which logs recognised consent keys, recomputes the answer and posts a
 * Tag on the EventBus only when the answer flips. The setters and recordOptIn write to the same
 * preferences, so they drive that listener too.
 */
package com.k.basemanager.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.base.Optional;
import com.google.common.eventbus.EventBus;

import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.model.Tag;

import java.util.Arrays;

/**
 * Reads geo and IAB TCF consent from the default shared preferences and posts changes of the global consent.
 *
 */
public class ConsentManager implements SharedPreferences.OnSharedPreferenceChangeListener {

	protected SharedPreferences prefs;

	/**
	 * TCFV1 helper
	 */
	TcfV1Store tcfV1Store = new TcfV1Store();

	/**
	 * TCFV2 helper
	 */
	TcfV2Store tcfV2Store = new TcfV2Store();
	
	/**
	 * ConsentReader helper
	 */
	ConsentReader consentReader;
	
	/**
	 * Holds the last answer seen, so that only transitions are posted.
	 */
	private boolean globalConsentGranted;
	
	protected TaggedLogger logger;
	
	protected EventBus eventBus;

	/**
	 * Returns the TCFV2 consent string if present, else the TCFV1 one.
	 */
	public Optional<String> getConsentString() {
		// v2 wins when both are stored; v1 is returned only if no v2 string exists.
		final Optional<String> tcfV1String = tcfV1Store.getTcfString(prefs);
		final Optional<String> tcfV2String = tcfV2Store.getTcfString(prefs);
		if(tcfV2String.isPresent()) {
			return tcfV2String;
		}
		if(tcfV1String.isPresent()) {
			return tcfV1String;
		}
		return Optional.absent();
		
	}

	public boolean hasGlobalConsent() {
		
		final boolean hasGeoConsent = (isGeoDataAllowed() || isGeoMediaAllowed());
		final boolean hasCMPConsent = tcfV1Store.isCMPConsentGiven(prefs);
		final boolean hasTCFV2CMPConsent = tcfV2Store.isCMPConsentGiven(prefs);
		
		return hasGeoConsent || hasCMPConsent || hasTCFV2CMPConsent;
	}

	public ConsentManager(final Context context, final TaggedLogger logger, final EventBus bus) {
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.logger = logger;
		this.eventBus = bus;
		// This must come before hasGlobalConsent on the next line, because its geo checks call
		// through consentReader.
		this.consentReader = new ConsentReader(context);
		this.globalConsentGranted = hasGlobalConsent();
		this.prefs.registerOnSharedPreferenceChangeListener(this);
	}

	public boolean isOptInExpired(final long expirationTime) {
		// No recorded date reads as 0, so any expirationTime below the current epoch millis
		// reports expired; an opt-in two days ago checked against 86_400_000 gives a diff near
		// 172_800_000, which is also expired.
		final long lastOptIn = this.prefs.getLong("com_k_tracking_preferences_optin_date", 0);
		final long now = System.currentTimeMillis();
		final long diff = now - lastOptIn;
		return diff > expirationTime;
	}

	public boolean isGeoDataAllowed() {
		return consentReader.isConsentGranted(this.prefs, ConsentType.GEODATA,true);
	}

	public boolean isGeoMediaAllowed() {
		return consentReader.isConsentGranted(this.prefs, ConsentType.GEOMEDIA,true);
	}


	public void recordOptIn() {
		this.prefs.edit().putLong("com_k_tracking_preferences_optin_date", System.currentTimeMillis()).apply();
	}

	

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// The legacy geo key names are themselves read from preferences, with defaults, the same
		// way ConsentReader reads them.
		if (Arrays.asList(new String[]{
				"com_k_allowGeoMediaTracking", "com_k_allowGeoDataTracking",
				consentReader.prefs.getString("SPTConsent_GeoMedia_key", "SPTConsent_GeoMedia"),
				consentReader.prefs.getString("SPTConsent_GeoData_Key", "SPTConsent_GeoData")
		}).indexOf(key) != -1) {
			logger.debug("Geo consent changed for key: " + key);
		}
		if (Arrays.asList(new String[]{tcfV1Store.TCF_CONSENT_STRING, tcfV1Store.TCF_CONSENT_PARSED_PURPOSE, tcfV1Store.TCF_CONSENT_PARSED_VENDOR}).indexOf(key) != -1) {
			logger.debug("TCFV1 consent changed for key: " + key);
			logger.info("TCFV1 string: " + tcfV1Store.getTcfString(prefs));
		}
		if (Arrays.asList(new String[]{tcfV2Store.TCF_CONSENT_STRING, tcfV2Store.TCF_CONSENT_VENDOR, tcfV2Store.TCF_CONSENT_PURPOSE, tcfV2Store.TCF_CONSENT_SPECIALFEATURE_OPTINS}).indexOf(key) != -1) {
			logger.debug("TCFV2 consent changed for key: " + key);
			logger.info("TCFV2 string: " + tcfV2Store.getTcfString(prefs));
		}
		
		// Runs for every key; e.g. enabling geo data with nothing else granted flips false to true
		// and posts new Tag("yes"), and revoking it posts new Tag().
		final boolean newGlobalConsent = hasGlobalConsent();
		if(this.globalConsentGranted != newGlobalConsent) {
			logger.debug("Global Consent has changed to: " + newGlobalConsent);
			this.eventBus.post(newGlobalConsent ? new Tag("yes") : new Tag());
			this.globalConsentGranted = newGlobalConsent;
		}
	}


	public void setGeoDataAllowed(boolean value) {
		this.prefs.edit().putBoolean("com_k_allowGeoDataTracking",value).apply();
	}


	public void setGeoMediaAllowed(boolean b) {
		this.prefs.edit().putBoolean("com_k_allowGeoMediaTracking",b).apply();
		
	}
}
