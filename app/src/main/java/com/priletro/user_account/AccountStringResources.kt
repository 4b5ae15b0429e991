package com.priletro.user_account

/**
 * The texts the account view models show, read from the resources by the Koin module.
 */
class AccountStringResources {
    class ConnectionStrings(
        val accountNotFound: String,
        val accountDisabled: String,
        val technicalError: String,
        val invalid: String,
        val pseudo: String = "",
        val pseudoDescription: String = "",
        val moderationStatus: String = "",
        val userNameError: String = "",
        val birthDate: String = "",
        val birthDateSupporting: String = "",
        val phone: String = "",
        val phoneDescription: String = "",
        val firstName: String = "",
        val civility: String = "",
        val lastName: String = "",
        val postalCode: String = "",
        val updateFormTitle: String = "",
    )
}
