/*
 * Holds one decoded consent record as plain fields with getters and setters, and answers per-id
 * questions from its flag strings. Every has* query and isAllowedByRestrictions go through the
 * package-level hasBitSet, which reads one '0'/'1' character at a 1-based position.
 * isAllowedByRestrictions combines the publisher restriction list with the vendor consent and
 * legitimate-interest strings, so those must be set before its answers mean anything. Setters
 * store values as given without checks: a null or short string only shows up later as a false
 * answer.
 */
package com.lorveria.iab.models;

import java.util.ArrayList;
import java.util.Date;

/**
 * Consent fields held as strings of '0'/'1' characters, where position n (1-based) is the flag for
 * purpose or vendor n.
 */
public class ConsentData {
	private int version;
	private Date lastUpdated;
	private Date created;
	private int cmpId;
	private int cmpVersion;
	private int consentScreen;
	private String consentLanguage;
	private int vendorListVersion;
	/**
	 * Read by hasPurposeConsent; character n is purpose n.
	 */
	private String purposeConsents;
	/**
	 * Read by hasVendorConsent, which isAllowedByRestrictions also calls for the RequireConsent
	 * and RequireLegitimateInterest cases.
	 */
	private String vendorConsents;
	/**
	 * Read by hasPurposeLegitimateInterest.
	 */
	private String purposeLegitimateInterests;
	/**
	 * Read by hasVendorLegitimateInterest; only the RequireLegitimateInterest case of
	 * isAllowedByRestrictions consults it.
	 */
	private String vendorLegitimateInterests;
	private int policyVersion;
	private boolean serviceSpecific;
	private boolean useNonStandardStacks;
	private boolean purposeOneTreatment;
	/**
	 * Read by hasSpecialFeatureOptIn; character n is feature n.
	 */
	private String specialFeatureOptIns;
	private String publisherCountryCode;
	/**
	 * Stored and returned as given; no query in this class reads it.
	 */
	private String allowedVendors;
	private String disclosedVendors;
	/**
	 * Like the other publisher strings, held only for its getter and setter; no has* query reads
	 * them.
	 */
	private String publisherConsents;
	private String publisherCustomLegitimateInterests;
	private String publisherLegitimateInterests;
	private String publisherCustomConsents;
	/**
	 * May be null; isAllowedByRestrictions then answers false for every vendor and purpose. The
	 * setter stores the caller's list itself, so later changes to that list are seen here.
	 */
	private ArrayList<PublisherRestriction> publisherRestrictions;

	/**
	 * Reads the same field as isUseNonStandardStacks.
	 */
	public boolean isGdprApplicable() {
		return useNonStandardStacks;
	}

	/**
	 * False when the string is null or shorter than purposeId, as for the other has* checks.
	 */
	public boolean hasPurposeConsent(int purposeId) {
		return hasBitSet(purposeConsents, purposeId);
	}

	/**
	 * Same null and short-string rule as hasPurposeConsent.
	 */
	public boolean hasPurposeLegitimateInterest(int purposeId) {
		return hasBitSet(purposeLegitimateInterests, purposeId);
	}

	public boolean hasSpecialFeatureOptIn(int featureId) {
		return hasBitSet(specialFeatureOptIns, featureId);
	}

	/**
	 * For example, with vendorConsents "001", vendorId 3 gives true, while 1 and 2 give false and
	 * 4 gives false because the string is too short.
	 */
	public boolean hasVendorConsent(int vendorId) {
		return hasBitSet(vendorConsents, vendorId);
	}

	public boolean hasVendorLegitimateInterest(int vendorId) {
		return hasBitSet(vendorLegitimateInterests, vendorId);
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}

	public void setCmpVersion(int cmpVersion) {
		this.cmpVersion = cmpVersion;
	}

	public String getDisclosedVendors() {
		return disclosedVendors;
	}

	public String getPurposeConsents() {
		return purposeConsents;
	}

	public void setVendorListVersion(int vendorListVersion) {
		this.vendorListVersion = vendorListVersion;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getVendorLegitimateInterests() {
		return vendorLegitimateInterests;
	}

	public int getPolicyVersion() {
		return policyVersion;
	}

	public String getPublisherCountryCode() {
		return publisherCountryCode;
	}

	public ArrayList<PublisherRestriction> getPublisherRestrictions() {
		return publisherRestrictions;
	}

	public String getPublisherCustomConsents() {
		return publisherCustomConsents;
	}

	public String getPublisherCustomLegitimateInterests() {
		return publisherCustomLegitimateInterests;
	}

	public String getPublisherConsents() {
		return publisherConsents;
	}

	public String getPublisherLegitimateInterests() {
		return publisherLegitimateInterests;
	}

	public boolean isPurposeOneTreatment() {
		return purposeOneTreatment;
	}

	public String getSpecialFeatureOptIns() {
		return specialFeatureOptIns;
	}

	public boolean isUseNonStandardStacks() {
		return useNonStandardStacks;
	}

	public int getVendorListVersion() {
		return vendorListVersion;
	}

	public int getVersion() {
		return version;
	}

	public boolean isPublisherRestricted() {
		return purposeOneTreatment;
	}

	public boolean isServiceSpecific() {
		return serviceSpecific;
	}

	/**
	 * Returns false when there are no restrictions or none match. The first restriction whose
	 * purpose equals purposeId and whose vendor string marks vendorId decides the result; later
	 * entries are not examined.
	 */
	public boolean isAllowedByRestrictions(int vendorId, int purposeId) {
		// With no list, no restriction can match, so the vendor's consent flags are never
		// consulted.
		if (publisherRestrictions == null) {
			return false;
		}
		for (PublisherRestriction pr : publisherRestrictions) {
			// Example: a restriction with purpose 2 and vendor string "001" matches only vendorId
			// 3 with purposeId 2; vendorId 4 fails hasBitSet because the string is too short.
			if (pr.getPurposeId() == purposeId && hasBitSet(pr.getVendorIds(), vendorId)) {
				// A restriction built from an unknown code has a null type; switching on it throws
				// NullPointerException.
				switch (pr.getRestrictionType()) {
					case Restriction_NotAllowedByPublisher:
						return true;
					case Restriction_RequireConsent:
						// True when the vendor lacks consent: with vendorConsents "000" and
						// vendorId 3 this returns true, with "001" false.
						return !hasVendorConsent(vendorId);
					case Restriction_RequireLegitimateInterest:
						// True only when both the consent flag and the legitimate-interest flag
						// are unset; either one set gives false.
						return !hasVendorConsent(vendorId) && !hasVendorLegitimateInterest(vendorId);
					case Restriction_Undefined:
						return false;
				}
			}
		}
		// Reached when no entry matches both the purpose and the vendor.
		return false;
	}

	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public String getConsentLanguage() {
		return consentLanguage;
	}

	public int getConsentScreen() {
		return consentScreen;
	}

	public Date getCreated() {
		return created;
	}

	public void setCmpId(int cmpId) {
		this.cmpId = cmpId;
	}

	public String getAllowedVendors() {
		return allowedVendors;
	}

	public void setConsentScreen(int consentScreen) {
		this.consentScreen = consentScreen;
	}

	public void setPolicyVersion(int policyVersion) {
		this.policyVersion = policyVersion;
	}

	public String getPurposeLegitimateInterests() {
		return purposeLegitimateInterests;
	}

	public String getVendorConsents() {
		return vendorConsents;
	}

	public void setPublisherLegitimateInterests(String publisherLegitimateInterests) {
		this.publisherLegitimateInterests = publisherLegitimateInterests;
	}

	public void setSpecialFeatureOptIns(String specialFeatureOptIns) {
		this.specialFeatureOptIns = specialFeatureOptIns;
	}

	public int getCmpVersion() {
		return cmpVersion;
	}

	public void setUseNonStandardStacks(boolean useNonStandardStacks) {
		this.useNonStandardStacks = useNonStandardStacks;
	}

	public void setPurposeConsents(String purposeConsents) {
		this.purposeConsents = purposeConsents;
	}

	public void setPurposeLegitimateInterests(String purposeLegitimateInterests) {
		this.purposeLegitimateInterests = purposeLegitimateInterests;
	}

	public void setVendorConsents(String vendorConsents) {
		this.vendorConsents = vendorConsents;
	}

	public void setVendorLegitimateInterests(String vendorLegitimateInterests) {
		this.vendorLegitimateInterests = vendorLegitimateInterests;
	}

	public void setPublisherCountryCode(String publisherCountryCode) {
		this.publisherCountryCode = publisherCountryCode;
	}

	public void setPublisherCustomConsents(String publisherCustomConsents) {
		this.publisherCustomConsents = publisherCustomConsents;
	}

	public void setPublisherCustomLegitimateInterests(String publisherCustomLegitimateInterests) {
		this.publisherCustomLegitimateInterests = publisherCustomLegitimateInterests;
	}

	public void setPublisherConsents(String publisherConsents) {
		this.publisherConsents = publisherConsents;
	}

	public void setServiceSpecific(boolean serviceSpecific) {
		this.serviceSpecific = serviceSpecific;
	}

	public void setDisclosedVendors(String disclosedVendors) {
		this.disclosedVendors = disclosedVendors;
	}

	public void setAllowedVendors(String allowedVendors) {
		this.allowedVendors = allowedVendors;
	}

	// offset is 1-based: checks the character at position offset - 1
	@SuppressWarnings("SameParameterValue")
	static boolean hasBitSet(String iabString, int offset) {
		// Example: "0101" with offset 2 reads charAt(1), which is '1', so true. With offset 5 the
		// string is too short, so false. Offset must be at least 1: 0 passes the length test and
		// charAt(-1) throws StringIndexOutOfBoundsException.
		return !(iabString == null || iabString.length() < offset) && iabString.charAt(offset - 1) == '1';
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public int getCmpId() {
		return cmpId;
	}

	public void setConsentLanguage(String consentLanguage) {
		this.consentLanguage = consentLanguage;
	}

	public void setPurposeOneTreatment(boolean purposeOneTreatment) {
		this.purposeOneTreatment = purposeOneTreatment;
	}

	public void setPublisherRestrictions(ArrayList<PublisherRestriction> publisherRestrictions) {
		this.publisherRestrictions = publisherRestrictions;
	}
}
