/*
 * Names two kinds of clicked zone: a business card or content.
 */
package com.priletro.stat.context

enum class ZoneClickType {
    BUSINESS_CARD,
    CONTENU
}
