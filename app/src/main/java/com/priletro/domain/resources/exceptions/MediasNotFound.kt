/*
 * Media failure with no fields, using the parent's empty default message.
 */
package com.priletro.domain.resources.exceptions

class MediasNotFound : MediasException()
