/*
 * Reads the stored consent string, decodes it into ConsentData and copies each decoded field onto
 * a toolbox SPTDecodedConsentString. decodeConsent is the entry point and returns null when
 * nothing is stored. toDecodedConsent does the field-by-field mapping, including rebuilding each
 * publisher restriction as an SPTPublisherRestriction. No state is kept, so each call reads and
 * decodes the string again.
 */
package com.lorveria.iab

import android.content.Context
import com.lorveria.iab.models.ConsentData
import com.lorveria.toolbox.iab.SPTDecodedConsentString
import com.lorveria.toolbox.iab.SPTPublisherRestriction

class ConsentDecoder {

    /**
     * Decode the consent string and return a [SPTDecodedConsentString].
     */
    fun decodeConsent(context: Context): SPTDecodedConsentString? {
        // A new provider is created on every call, so the string is read from the context each
        // time rather than cached.
        val consentString = ConsentStringProvider().getConsentString(context)
        // Null and "" both end in a null result, but a string of only spaces still goes to the
        // decoder.
        if (consentString != null && consentString != "") {
            // Nothing here catches errors, so anything the decoder throws reaches the caller of
            // decodeConsent.
            val consentData = ConsentStringDecoder.decode(consentString)
            return toDecodedConsent(consentData)
        }
        return null
    }

    private fun toDecodedConsent(consentData: ConsentData): SPTDecodedConsentString {
        val consent = SPTDecodedConsentString()

        consent.version = consentData.version
        consent.created = consentData.created
        consent.lastUpdated = consentData.lastUpdated
        consent.cmpId = consentData.cmpId
        consent.cmpVersion = consentData.cmpVersion
        consent.consentScreen = consentData.consentScreen
        consent.consentCountryCode = consentData.consentLanguage
        consent.vendorListVersion = consentData.vendorListVersion

        consent.parsedPurposesConsents = consentData.purposeConsents
        consent.parsedVendorsConsents = consentData.vendorConsents

        consent.parsedPurposesLegitimateInterest = consentData.purposeLegitimateInterests
        consent.parsedVendorsLegitimateInterest = consentData.vendorLegitimateInterests

        consent.policyVersion = consentData.policyVersion
        consent.isServiceSpecific = consentData.isServiceSpecific
        consent.useNonStandardStack = consentData.isUseNonStandardStacks
        consent.specialFeatureOptIns = consentData.specialFeatureOptIns
        consent.purposeOneTreatment = consentData.isPurposeOneTreatment
        consent.publisherCountryCode = consentData.publisherCountryCode
        consent.parsedDisclosedVendors = consentData.disclosedVendors
        consent.parsedAllowedVendors = consentData.allowedVendors

        consent.publisherTCParsedPurposesConsents = consentData.publisherConsents
        consent.publisherTCParsedPurposesLegitimateInterest = consentData.publisherLegitimateInterests
        consent.publisherTCParsedCustomPurposesConsents = consentData.publisherCustomConsents
        consent.publisherTCParsedCustomPurposesLegitimateInterest = consentData.publisherCustomLegitimateInterests

        // Each decoded restriction becomes an SPTPublisherRestriction carrying its purpose id,
        // restriction type and vendor ids.
        val publisherRestrictions =
            consentData.publisherRestrictions?.mapTo(ArrayList<SPTPublisherRestriction>()) { publisherRestriction ->
                val restriction = SPTPublisherRestriction()

                restriction.purposeId = publisherRestriction.purposeId
                // The type is matched by its value code, so both restriction enums must use the
                // same codes.
                restriction.restrictionType = (
                    SPTPublisherRestriction.PublisherRestrictionType.Companion.valueOf(
                        publisherRestriction.restrictionType.value
                    )
                )
                restriction.parsedVendors = publisherRestriction.vendorIds

                restriction
            } ?: ArrayList()

        // A null restriction list from the decoder becomes an empty list here, so this property is
        // never set to null.
        consent.publisherRestrictions = publisherRestrictions

        return consent
    }
}
