/*
 * Names the four search kinds a search can be tagged with.
 */
package com.priletro.domain.resources.models

enum class SearchType {
    WHO,
    WHAT,
    OTHER,
    INVERTED
}
