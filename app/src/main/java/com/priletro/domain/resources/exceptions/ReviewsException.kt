/*
 * Sealed root of review failures; the message defaults to empty and is passed to Exception.
 */
package com.priletro.domain.resources.exceptions

sealed class ReviewsException(override val message: String = "") : Exception(message)
