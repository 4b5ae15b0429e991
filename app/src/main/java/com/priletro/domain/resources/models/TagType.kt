/*
 * Six fixed tag categories, with NONE as one of the constants.
 */
package com.priletro.domain.resources.models

enum class TagType {
    ACTUALITY,
    EVENT,
    MENUOFDAY,
    PROMOTION,
    REVIEW,
    NONE
}
