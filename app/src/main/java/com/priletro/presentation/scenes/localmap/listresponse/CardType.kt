/*
 * Enumerates five card kinds; only placeholder and professional have horizontal variants.
 */
package com.priletro.presentation.scenes.localmap.listresponse

enum class CardType {
    PLACEHOLDER,
    PROFESSIONAL,
    PARTICULAR,
    PLACEHOLDER_HORIZONTAL,
    PROFESSIONAL_HORIZONTAL,
}
