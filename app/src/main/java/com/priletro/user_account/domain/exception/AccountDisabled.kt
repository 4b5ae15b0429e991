/*
 * Account failure with no message, so it keeps the empty default.
 */
package com.priletro.user_account.domain.exception

class AccountDisabled : AccountException()
