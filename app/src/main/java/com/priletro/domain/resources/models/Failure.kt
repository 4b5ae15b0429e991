/*
 * The failing case of Result, holding a Throwable reason with an optional HTTP code and path.
 */
package com.priletro.domain.resources.models

data class Failure<Failure : Throwable>(val reason: Failure, val httpCode: Int? = null, val path: String? = null) : Result<Nothing, Failure>()
