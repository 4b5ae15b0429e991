/*
 * Filter record whose identifiers, title and string values may all be null.
 */
package com.priletro.domain.resources.models

data class ResponseListFilter(
    val id: String?,
    val uid: String?,
    val title: String?,
    val values: List<String>?
)
