/*
 * Holds an optional label and content, tagged with one of three fixed kinds.
 */
package com.priletro.domain.resources.models

data class Mention(val label: String?, val content: String?, val type: Type) {
    enum class Type {
        INDIVIDUAL, GENERIC, DOMICILIATION
    }
}
