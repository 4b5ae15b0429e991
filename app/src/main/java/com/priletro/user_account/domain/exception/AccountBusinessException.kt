/*
 * Account failure carrying a message; equal messages give equal instances.
 */
package com.priletro.user_account.domain.exception

data class AccountBusinessException(override val message: String) : AccountException(message)
