/*
 * Generic helpers that flatten lists in order, join strings with spaces, and guard against null
 * with an early exit.
 */
package com.priletro.domain.utils

fun <T> concatenate(vararg lists: List<T>): List<T> {
    return lists.asList().flatten()
}

fun concatenate(vararg strings: String): String {
    val builder = StringBuilder()
    for (part in strings) {
        builder.append(part)
        builder.append(" ")
    }
    return builder.toString().trimStart(' ')
}

/**
 * nullClause returns Nothing, so it must throw or return from the caller; when this is not null,
 * it comes back typed as non-null.
 */
fun <T> T?.guard(nullClause: () -> Nothing): T {
    if (this == null) nullClause()
    return this
}
