package com.priletro.user_account.domain.exception

/**
 *  Exception thrown when the client has appointments.
 */

class AppointmentsException : AccountException()
