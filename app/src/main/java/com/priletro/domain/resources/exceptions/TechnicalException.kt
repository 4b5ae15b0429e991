/*
 * Exception holding an optional message, HTTP code and path; the overridden message replaces the
 * fixed superclass text.
 */
package com.priletro.domain.resources.exceptions

data class TechnicalException(
    override val message: String?,
    val httpCode: Int? = null,
    val path: String? = null
) : ResponseListException("An unknown problem occurred")
