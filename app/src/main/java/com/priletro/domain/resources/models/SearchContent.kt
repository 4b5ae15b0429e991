/*
 * Search input: what is optional and defaults to null, while sort must be given.
 */
package com.priletro.domain.resources.models

data class SearchContent(
    val what: String? = null,
    val sort: Sort
)
