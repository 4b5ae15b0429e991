/*
 * Holds one decoded consent string as a plain mutable record. Every property is nullable and
 * starts at null, so a reader can tell a field that was never filled from one set to zero or
 * false.
 */
package com.lorveria.toolbox.iab

import java.util.ArrayList
import java.util.Date

class SPTDecodedConsentString {
    var cmpId: Int? = null
    var cmpVersion: Int? = null
    var consentCountryCode: String? = null
    var consentScreen: Int? = null
    var created: Date? = null
    var isServiceSpecific: Boolean? = null
    var lastUpdated: Date? = null
    /**
     * The parsed* fields keep parsed results as String values, not as collections.
     */
    var parsedAllowedVendors: String? = null
    var parsedDisclosedVendors: String? = null
    var parsedPurposesConsents: String? = null
    var parsedPurposesLegitimateInterest: String? = null
    var parsedVendorsConsents: String? = null
    var parsedVendorsLegitimateInterest: String? = null
    var policyVersion: Int? = null
    var publisherCountryCode: String? = null
    /**
     * Each entry pairs one purpose id with a restriction type and the vendors it covers.
     */
    var publisherRestrictions: ArrayList<SPTPublisherRestriction>? = null
    var publisherTCParsedCustomPurposesConsents: String? = null
    var publisherTCParsedCustomPurposesLegitimateInterest: String? = null
    var publisherTCParsedPurposesConsents: String? = null
    var publisherTCParsedPurposesLegitimateInterest: String? = null
    var purposeOneTreatment: Boolean? = null
    var specialFeatureOptIns: String? = null
    var useNonStandardStack: Boolean? = null
    var vendorListVersion: Int? = null
    var version: Int? = null
}
