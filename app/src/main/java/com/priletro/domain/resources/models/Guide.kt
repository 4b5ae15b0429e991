/*
 * Pairs a guide's description text with the URL of its icon.
 */
package com.priletro.domain.resources.models

data class Guide(
    val description: String,
    val iconUrl: String
)
