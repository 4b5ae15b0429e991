/*
 * Two icon choices for a filter: NONE or NOTE.
 */
package com.priletro.domain.resources.models

enum class FilterIcon {
    NONE,
    NOTE,
}
