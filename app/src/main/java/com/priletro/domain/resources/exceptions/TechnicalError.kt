/*
 * Reviews failure whose required message is passed up to ReviewsException.
 */
package com.priletro.domain.resources.exceptions

data class TechnicalError(override val message: String) : ReviewsException(message)
