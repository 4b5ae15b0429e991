/*
 * Sealed root of the account failures; its message defaults to empty, never null.
 */
package com.priletro.user_account.domain.exception

sealed class AccountException(override val message: String = "") : Exception(message)
