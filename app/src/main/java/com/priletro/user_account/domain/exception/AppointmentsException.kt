package com.priletro.user_account.domain.exception

/**
 *  Failure returned when the user's appointments can't be read.
 */

class AppointmentsException : AccountException()
