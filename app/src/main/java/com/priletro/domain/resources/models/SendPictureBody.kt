/*
 * Carries a picture's title and its file, both held as plain strings.
 */
package com.priletro.domain.resources.models

data class SendPictureBody(val title: String, val file: String)
