/*
 * Sealed root of media failures; the message defaults to empty and is passed to Exception.
 */
package com.priletro.domain.resources.exceptions

sealed class MediasException(override val message: String = "") : Exception(message)
