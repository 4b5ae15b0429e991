/*
 * Enumerates six autocompletion categories; declaration order fixes each constant's ordinal.
 */
package com.priletro.domain.resources.models

enum class AutoCompletionType {
    WHO_WHAT, WHERE, CITY, PRO, HISTORY, GEOLOC
}
