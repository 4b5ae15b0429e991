/*
 * Wraps a single registration_status, which Gson maps to a RegistrationStatus constant by matching
 * the JSON string against each constant's SerializedName.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Registration(
    @SerializedName("registration_status")
    val registrationStatus: RegistrationStatus? = null
) {
    /**
     * Registration status
     *
     * Values: OK,ACCOUNT_PENDING_REGISTRATION,ACCOUNT_PENDING_VERIFICATION
     */
    enum class RegistrationStatus(val value: String) {
        @SerializedName("OK")
        OK("OK"),

        /**
         * The constant names drop the underscores, so JSON mapping relies on the annotation, and
         * value keeps the underscored spelling.
         */
        @SerializedName("ACCOUNT_PENDING_REGISTRATION")
        ACCOUNTPENDINGREGISTRATION("ACCOUNT_PENDING_REGISTRATION"),

        @SerializedName("ACCOUNT_PENDING_VERIFICATION")
        ACCOUNTPENDINGVERIFICATION("ACCOUNT_PENDING_VERIFICATION")
    }
}
