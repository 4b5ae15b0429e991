/*
 * Account failure carrying a message; as a data class, equal messages compare equal.
 */
package com.priletro.user_account.domain.exception

data class AccountTechnicalException(override val message: String) : AccountException(message)
