/*
 * Lists the response-list types, each mapped to a string identical to its name.
 */
package com.priletro.domain.resources.models

enum class ResponseListType(val type: String) {
    STANDARD("STANDARD"),
    PERTINENCE("PERTINENCE")
}
