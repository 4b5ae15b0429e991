/*
 * Declares date parsing from strings, which throws IllegalArgumentException on input it cannot
 * parse.
 */
package com.priletro.domain.utils

import java.util.Date

interface DateFormatterService {
    @Throws(IllegalArgumentException::class)
    fun parse(dateString: String): Date

    @Throws(IllegalArgumentException::class)
    fun String.asDate(): Date
}
