package com.priletro.domain.resources.models

/**
 * What an autocompletion query looks for: a professional, a part of a name, or both.
 */
enum class SearchNature {
    PRO, PART, PROPART
}
