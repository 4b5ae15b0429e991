/*
 * Account failure without a message; it compares by identity, not content.
 */
package com.priletro.user_account.domain.exception

class AccountNotFound : AccountException()
