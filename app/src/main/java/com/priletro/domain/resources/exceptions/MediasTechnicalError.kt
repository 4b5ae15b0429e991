/*
 * Media failure whose required message is passed to MediasException.
 */
package com.priletro.domain.resources.exceptions

data class MediasTechnicalError(override val message: String) : MediasException(message)
