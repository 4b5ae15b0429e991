package com.priletro.presentation.utils

/**
 * Success case of RequestResult wrapping the value; Nothing fills the loading and failure slots.
 */
data class RequestSucceed<out Success>(val value: Success) :
    RequestResult<Nothing, Success, Nothing>()
