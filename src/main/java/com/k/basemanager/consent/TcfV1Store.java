/*
 * Reads TCF v1 values from SharedPreferences: the raw consent string, plus parsed vendor and
 * purpose strings of '0' and '1' characters where character n-1 answers for id n. CMP consent
 * needs both vendor position 569 and the storage purpose to be '1'.
 */
package com.k.basemanager.consent;

import android.content.SharedPreferences;

import com.google.common.base.Optional;

public class TcfV1Store {

	public static final String TCF_CONSENT_STRING = "IABConsent_ConsentString";
	public static final String TCF_CONSENT_PARSED_PURPOSE = "IABConsent_ParsedPurposeConsents";
	public static final String TCF_CONSENT_PARSED_VENDOR = "IABConsent_ParsedVendorConsents";
	private static final int CONSENT_VENDOR_POSITION = 569;

	public Optional<String> getTcfString(SharedPreferences prefs) {
		return Optional.fromNullable(prefs.getString(this.TCF_CONSENT_STRING, null));
	}

	public boolean isCMPConsentGiven(SharedPreferences prefs) {
		// && skips the purpose lookup when the vendor check fails.
		return isVendorConsent(prefs, CONSENT_VENDOR_POSITION) && isPurposeConsent(prefs, TcfV1Purpose.STORAGE_AND_ACCESS);
	}

	private boolean isVendorConsent(final SharedPreferences prefs, final int vendor) {
		final Optional<String> hasVendorConsent = Optional
				.fromNullable(prefs.getString(this.TCF_CONSENT_PARSED_VENDOR, null));

		if (hasVendorConsent.isPresent()) {
			final String consents = hasVendorConsent.get();
			// A missing key or a string shorter than the position means no consent instead of an
			// index error; e.g. a 500-character vendor string gives false for 569.
			if (consents.length() >= vendor) {
				if (consents.charAt(vendor - 1) == '1') {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isPurposeConsent(final SharedPreferences prefs, TcfV1Purpose purpose) {
		final Optional<String> hasPurposeConsent = Optional
				.fromNullable(prefs.getString(this.TCF_CONSENT_PARSED_PURPOSE, null));

		if (hasPurposeConsent.isPresent()) {
			final String consents = hasPurposeConsent.get();
			if (consents.length() >= purpose.getValue()) {
				if (consents.charAt(purpose.getValue()-1) == '1') {
					return true;
				}
			}
		}
		return false;
	}
	
	
	

}
