/*
 * Immutable value pairing a reply's text content with its date.
 */
package com.priletro.domain.resources.models

import java.util.Date

data class Reply(
    val date: Date,
    val content: String
)
