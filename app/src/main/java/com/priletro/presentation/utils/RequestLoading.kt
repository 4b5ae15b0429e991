package com.priletro.presentation.utils

/**
 * Loading case of RequestResult with a Boolean flag; Nothing fills the success and failure slots.
 */
data class RequestLoading<out Loading : Boolean>(val isLoading: Boolean) :
    RequestResult<Loading, Nothing, Nothing>()
