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
    )
}
