/*
 * Value holder returned by AdvertisingIdTask, carrying the ConsentManager plus, in consentString,
 * the lowercased advertising id or the fallback id.
 */
package com.k.basemanager.consent;

import com.google.common.base.Optional;

/**
 * Informational data object for GooglePlay identifier.
 */
public class ConsentResult {
	public ConsentResult(boolean limitAdTrackingEnabled, ConsentManager consentManager, Optional<String> consentString) {
		this.consentManager = consentManager;
		this.consentString = consentString;
	}

	public ConsentManager consentManager;

	/**
	 * When built by AdvertisingIdTask, this is absent only when Play services returned a null id.
	 */
	public Optional<String> consentString;

	public Optional<String> getConsentString() {
		return consentString;
	}

	public ConsentManager getConsentManager() {
		return consentManager;
	}
}
