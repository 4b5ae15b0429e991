/*
 * Singleton reviews failure with the default empty message.
 */
package com.priletro.domain.resources.exceptions

object NotConnectedError : ReviewsException()
