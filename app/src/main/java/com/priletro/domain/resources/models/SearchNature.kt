package com.priletro.domain.resources.models

/**
 * What a search or its completion looks for: professionals, private persons (the white pages), or both.
 */
enum class SearchNature {
    PRO, PART, PROPART
}
