package com.priletro.user_account.domain.exception

/**
 * Exception thrown when data provided are conflicting with server
 */
class ConflictException : AccountException()
