package com.lorveria.cmp.model

import org.json.JSONObject

/**
 * Opaque interface exposing the Consent Config without describing its internal implementation
 */
internal interface ConsentConfig {

    // Getters, only available internally

    /**
     * Current consent ID displayed for consent.
     */
    val consentPageId: String?

    /**
     * Current consent URL to display.
     */
    val consentPageUrl: String?

    /**
     * Current content to display.
     * WARNING: it can be null
     */
    val consentPageContent: String?

    /**
     * True if the IAB consent string is locked, false otherwise.
     */
    val consentStringLocked: Boolean

    /**
     * Minimum number of days between consent requests.
     */
    val minDays: Int

    /**
     * Minimum number of launches between consent requests.
     */
    val minLaunches: Int

    /**
     * Returns if the device should ask the user for consents
     */
    val shouldAskConsent: Boolean

    /**
     * Returns true when both the consent page content and URL are set.
     */
    fun checkConsentConfigContentOk(): Boolean

    /**
     * Updates CMP config from a JSONObject
     *
     * @param json JSON Object to fetch CmpServerConfig from
     */
    fun updateFromJSON(json: JSONObject)

}
