/*
 * Success branch of Result, holding the produced value with error type Nothing.
 */
package com.priletro.domain.resources.models

data class Success<T>(val value: T) : Result<T, Nothing>()
