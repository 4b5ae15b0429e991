/*
 * Declares queries over stored IAB consent data, each taking a Context: the raw and parsed
 * strings, a fully decoded SPTDecodedConsentString, and yes/no answers for GDPR and for one
 * numbered vendor, purpose, stack or special feature.
 */
package com.lorveria.toolbox.contracts

import android.content.Context
import com.lorveria.toolbox.iab.SPTDecodedConsentString

interface IabConsents {
    fun getIABConsentString(context: Context): String
    fun getIABParsedPurposeConsents(context: Context): String
    fun getIABParsedVendorConsents(context: Context): String
    fun getDecodedConsentString(context: Context): SPTDecodedConsentString
    /**
     * Vendor checks come in two kinds, legitimate interest and consent.
     */
    fun isLegitimateInterestGivenForIABVendor(context: Context, vendorId: Int): Boolean
    fun isConsentGivenForIABVendor(context: Context, vendorId: Int): Boolean
    fun isLegitimateInterestGivenForIABPurpose(context: Context, purposeId: Int): Boolean
    fun isSubjectToGDPR(context: Context): Boolean
    fun isConsentGivenForIABStack(context: Context, iabId: Int): Boolean
    fun isIABSpecialFeatureOptedIn(context: Context, featureId: Int): Boolean
    fun isConsentGivenForIABPurpose(context: Context, purposeId: Int): Boolean
}
