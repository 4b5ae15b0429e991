/*
 * Reviews failure whose required message is passed up to ReviewsException.
 */
package com.priletro.domain.resources.exceptions

data class EmptyReviewsError(override val message: String) : ReviewsException(message)
