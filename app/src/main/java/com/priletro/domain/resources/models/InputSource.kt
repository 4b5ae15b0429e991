package com.priletro.domain.resources.models

/**
 * Where the "where" of a search comes from.
 */
enum class InputSource {
    AROUND_ME, DEFINED_ZONE, PRO_CONTENT
}
