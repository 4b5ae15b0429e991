/*
 * Holds one typed, labelled booking link; every field is nullable and defaults to null.
 */
package com.priletro.domain.resources.models

data class BookingUrl(
    val type: String? = null,
    val url: String? = null,
    val label: String? = null
)
