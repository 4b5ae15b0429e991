/*
 * Reads TCF v2 values from SharedPreferences under the IABTCF_ keys. Vendor and purpose consents
 * are strings of '0' and '1', where character n-1 answers for id n, and CMP consent requires both
 * vendor 569 and purpose 1. ConsentManager also uses these key constants to recognise TCF v2
 * changes.
 */
package com.k.basemanager.consent;

import android.content.SharedPreferences;

import com.google.common.base.Optional;

public class TcfV2Store {
	public static final String TCF_CONSENT_STRING = "IABTCF_TCString";
	public static final String TCF_CONSENT_PURPOSE = "IABTCF_PurposeConsents";
	public static final String TCF_CONSENT_VENDOR = "IABTCF_VendorConsents";
	public static final String TCF_CONSENT_SPECIALFEATURE_OPTINS = "IABTCF_SpecialFeaturesOptIns";
	private static final int CONSENT_VENDOR_POSITION = 569;

	public Optional<String> getTcfString(SharedPreferences prefs) {
		return Optional.fromNullable(prefs.getString(this.TCF_CONSENT_STRING, null));
	}

	/**
	 * Vendor Consent check:
	 * - Purpose 1 Consent Status
	 * - Vendor 569 Consent Status
	 */
	public boolean isCMPConsentGiven(SharedPreferences prefs) {
		return isVendorConsent(prefs, CONSENT_VENDOR_POSITION) && isPurposeConsent(prefs, TcfV2Purpose.STORAGE_AND_ACCESS);
	}

	private boolean isVendorConsent(final SharedPreferences prefs, final int vendor) {
		final Optional<String> hasVendorConsent = Optional
				.fromNullable(prefs.getString(this.TCF_CONSENT_VENDOR, null));

		if (hasVendorConsent.isPresent()) {
			final String consents = hasVendorConsent.get();
			// Short or missing strings count as no consent; e.g. a vendor string of 569 characters
			// ending in '1' passes, but one of 568 characters does not.
			if (consents.length() >= vendor) {
				if (consents.charAt(vendor - 1) == '1') {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isPurposeConsent(final SharedPreferences prefs, TcfV2Purpose purpose) {
		final Optional<String> hasPurposeConsent = Optional
				.fromNullable(prefs.getString(this.TCF_CONSENT_PURPOSE, null));

		if (hasPurposeConsent.isPresent()) {
			final String consents = hasPurposeConsent.get();
			// The same guard applies to purposes: an empty purpose string gives false for purpose
			// 1.
			if (consents.length() >= purpose.getValue()) {
				if (consents.charAt(purpose.getValue()-1) == '1') {
					return true;
				}
			}
		}
		return false;
	}
}
