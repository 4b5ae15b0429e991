/*
 * Holds two optional string fields, both null unless given at construction.
 */
package com.priletro.domain.resources.models

data class ReviewActivity(
    val an9: String? = null,
    val label: String? = null
)
