/*
 * Account failure without a message; it falls back to the parent's empty default.
 */
package com.priletro.user_account.domain.exception

class InvalidConnection : AccountException()
