/*
 * Finds the first activity icon whose lowercased label contains the query, or returns null.
 */
@file:JvmName("PoiActivityIconKt")

package com.priletro.domain.resources.models

import java.util.Locale

/**
 * Only labels are lowercased, so a query such as "Bar" matches nothing.
 */
fun String.toActivityIcon(): PoiActivityIcon? {
    return PoiActivityIcon.entries.firstOrNull {
        it.label.lowercase(Locale.ROOT).contains(this)
    }
}
