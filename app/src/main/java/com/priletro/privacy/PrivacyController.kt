package com.priletro.privacy

/**
 * Interface to control privacy modes.
 */
interface PrivacyController {
    /**
     * Sets the library to opt out tracking mode.
     */
    fun setOptOutMode()

    /**
     * Sets the library to opt in tracking mode.
     */
    fun setOptInMode()

    /**
     * Sets the library to exempt tracking mode.
     */
    fun setExemptMode()
}
