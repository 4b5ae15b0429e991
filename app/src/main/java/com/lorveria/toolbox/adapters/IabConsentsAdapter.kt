/*
 * Answers IAB consent queries for the toolbox: decoding goes through the SDK manager instance for
 * the given context, while every other method makes a single static facade call with its arguments
 * unchanged. No method depends on another, so they can be called in any order.
 */
package com.lorveria.toolbox.adapters

import android.content.Context
import com.lorveria.ProximityKitFacade
import com.lorveria.ProximityManager
import com.lorveria.toolbox.contracts.IabConsents
import com.lorveria.toolbox.iab.SPTDecodedConsentString

/**
 * Forwards every IabConsents query to the SDK and keeps no state, so each answer reflects what the
 * SDK holds for the given context at call time.
 */
class IabConsentsAdapter : IabConsents {
    /**
     * Callers never get null: when decodeConsent returns null, a newly built default
     * SPTDecodedConsentString is returned.
     */
    override fun getDecodedConsentString(context: Context): SPTDecodedConsentString {
        // Unlike the other methods, decoding goes through the ProximityManager instance for this
        // context instead of the static facade.
        return ProximityManager.getInstance(context).iab.decodeConsent(context) ?: SPTDecodedConsentString()
    }

    /**
     * The raw consent string and both parsed strings come back exactly as the facade returns them,
     * with no formatting here.
     */
    override fun getIABConsentString(context: Context): String {
        return ProximityKitFacade.getIabConsentString(context)
    }

    override fun getIABParsedPurposeConsents(context: Context): String {
        return ProximityKitFacade.getIabParsedPurposeConsents(context)
    }

    override fun getIABParsedVendorConsents(context: Context): String {
        return ProximityKitFacade.getIabParsedVendorConsents(context)
    }

    /**
     * Ids are not range-checked here; any value reaches the facade as is.
     */
    override fun isConsentGivenForIABPurpose(
        context: Context,
        purposeId: Int
    ): Boolean {
        return ProximityKitFacade.isIabPurposeConsentGiven(context,purposeId)
    }

    /**
     * The iabId argument is checked by the facade's purpose-stack check, not its purpose check.
     */
    override fun isConsentGivenForIABStack(context: Context, iabId: Int): Boolean {
        return ProximityKitFacade.isPurposeStackConsentGiven(context,iabId)
    }

    override fun isConsentGivenForIABVendor(
        context: Context,
        vendorId: Int
    ): Boolean {
        return ProximityKitFacade.isIabVendorConsentGiven(context, vendorId)
    }

    /**
     * Opt-in for a special feature is read from the facade's special-feature consent flag.
     */
    override fun isIABSpecialFeatureOptedIn(
        context: Context,
        featureId: Int
    ): Boolean {
        return ProximityKitFacade.isIabSpecialFeatureConsentGiven(context,featureId)
    }

    override fun isLegitimateInterestGivenForIABPurpose(
        context: Context,
        purposeId: Int
    ): Boolean {
        return ProximityKitFacade.isIabPurposeLegitimateInterestGiven(context,purposeId)
    }

    override fun isLegitimateInterestGivenForIABVendor(
        context: Context,
        vendorId: Int
    ): Boolean {
        return ProximityKitFacade.isIabVendorLegitimateInterestGiven(context,vendorId)
    }

    override fun isSubjectToGDPR(context: Context): Boolean {
        return ProximityKitFacade.isSubjectToGdpr(context)
    }
}
