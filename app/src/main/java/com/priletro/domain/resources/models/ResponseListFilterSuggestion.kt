/*
 * Suggested filter entry bundling a title, slug, type, filters and rubric strings.
 */
package com.priletro.domain.resources.models

/**
 * isSelected is a mutable constructor property, so toggling it changes equals and hashCode
 * results.
 */
data class ResponseListFilterSuggestion(
    val title: String?,
    val slug: String?,
    val type: FilterSuggestionType?,
    val editoFilter: ResponseListFilter?,
    val filters: List<ResponseListFilter>?,
    val rubric: List<String>?,
    var isSelected: Boolean = false
)
