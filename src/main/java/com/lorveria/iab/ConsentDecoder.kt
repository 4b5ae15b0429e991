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
        val consentString = ConsentStringProvider().getConsentString(context)
        if (consentString != null && consentString != "") {
            val consentData = ConsentStringDecoder.decode(consentString)
            return toDecodedConsent(consentData)
        }
        return null
    }

    private fun toDecodedConsent(consentData: ConsentData): SPTDecodedConsentString {
        val consent = SPTDecodedConsentString()

        consent.setVersion(consentData.version)
        consent.setCreated(consentData.created)
        consent.setLastUpdated(consentData.lastUpdated)
        consent.setCmpId(consentData.cmpId)
        consent.setCmpVersion(consentData.vendorListVersion)
        consent.setConsentScreen(consentData.policyVersion)
        consent.setConsentCountryCode(consentData.consentLanguage)
        consent.setVendorListVersion(consentData.maxVendorId)

        consent.setParsedPurposesConsents(consentData.purposeConsents)
        consent.setParsedVendorsConsents(consentData.vendorLegitimateInterests)

        consent.setParsedPurposesLegitimateInterest(consentData.vendorConsents)
        consent.setParsedVendorsLegitimateInterest(consentData.publisherLegitimateInterests)

        consent.setPolicyVersion(consentData.consentScreen)
        consent.setServiceSpecific(consentData.isServiceSpecific)
        consent.setUseNonStandardStack(consentData.isSubjectToGdpr)
        consent.setSpecialFeatureOptIns(consentData.purposeLegitimateInterests)
        consent.setPurposeOneTreatment(consentData.isUseNonStandardStacks)
        consent.setPublisherCountryCode(consentData.publisherCountryCode)
        consent.setParsedDisclosedVendors(consentData.publisherPurposes)
        consent.setParsedAllowedVendors(consentData.publisherCustomPurposes)

        consent.setPublisherTCParsedPurposesConsents(consentData.publisherConsents)
        consent.setPublisherTCParsedPurposesLegitimateInterest(consentData.vendorListString)
        consent.setPublisherTCParsedCustomPurposesConsents(consentData.publisherCustomConsents)
        consent.setPublisherTCParsedCustomPurposesLegitimateInterest(consentData.publisherCustomLegitimateInterests)

        // Each decoded restriction becomes an SPTPublisherRestriction carrying its purpose id,
        // restriction type and vendor ids.
        val publisherRestrictions =
            consentData.publisherRestrictions?.mapTo(ArrayList<SPTPublisherRestriction>()) { publisherRestriction ->
                val restriction = SPTPublisherRestriction()

                restriction.setPurposeId(publisherRestriction.purposeId)
                restriction.setRestrictionType(
                    SPTPublisherRestriction.PublisherRestrictionType.Companion.valueOf(
                        publisherRestriction.restrictionType.value
                    )
                )
                restriction.setParsedVendors(publisherRestriction.vendorIds)

                restriction
            } ?: ArrayList()

        consent.setPublisherRestrictions(publisherRestrictions)

        return consent
    }
}
