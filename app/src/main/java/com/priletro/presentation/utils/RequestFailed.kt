/*
 * Failure case of RequestResult holding the Throwable; Nothing fills the loading and success
 * slots.
 */
package com.priletro.presentation.utils

data class RequestFailed<out Failure : Throwable>(val reason: Failure) :
    RequestResult<Nothing, Nothing, Failure>()
