/*
 * Declares four where-type constants, with no values or behaviour attached.
 */
package com.priletro.presentation.scenes.localmap.autocompletion

enum class WhereType {
    AROUND_ME,
    DEFINED_ZONE,
    FAVORITE_CITY,
    DEFAULT
}
