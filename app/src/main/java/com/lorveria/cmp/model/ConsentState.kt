package com.lorveria.cmp.model

import org.json.JSONObject

/**
 * Opaque interface exposing the Consent State without describing its internal implementation
 */
internal interface ConsentState {

    // Getters, only available internally

    fun getConsentListString(): String?
    fun getConsentListObject(): JSONObject?
    fun getLastFailedPostConsentsDate(): Long
    fun getCmpViewActionsString(): String?
    fun getLastConsentListVersion(): String?
    fun getLastActionString(): String?

    /**
     * Returns whether consents have been requested
     *
     * @return true if consents have been requested
     */
    fun isConsentsRequested(): Boolean

    /**
     * Returns the number of launches since the last request
     *
     * @return number of launches since the last request
     */
    fun getNbLaunchesSinceLastRequest(): Int


    // setters

    fun setConsentsRequested(requested: Boolean)
    /**
     * Each setter below writes to storage at once.
     */
    fun setLastActionString(lastActionString: String?)
    fun setLastConsentListVersion(lastConsentListVersion: String?)
    fun setConsentListString(consentListString: String?)
    fun setCmpViewActionsString(cmpViewActionsString: String?)
    fun setNbLaunchesSinceLastRequest(nbLaunchesSinceLastRequest: Int)
    fun setLastConsentRequestTime(lastConsentRequestTime: Long)
    /**
     * Passing true stores 0 as the last failed post date; false stores the current time (see
     * CmpState).
     */
    fun setPostConsentsSucceeded(succeeded: Boolean)


    // specialized functions

    /**
     * Marks consents as requested, resets NbLaunchesSinceLastRequest and sets
     * LastConsentRequestTime to the current time if it was never set
     */
    fun markConsentRequested()

    /**
     * Increases the launch count by one and returns the previous count
     */
    fun incrementLaunchCount(): Int
}
