package com.priletro.domain.resources.models

/**
 * Immutable pair of a search string `what` and a Float variance.
 */
data class TrendingSearch(val what: String, val variance: Float)
