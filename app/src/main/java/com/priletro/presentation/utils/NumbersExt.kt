/*
 * Rounds away from zero at the given number of decimals, so 1.231 becomes 1.24 and -1.231 becomes
 * -1.24. NaN or infinity gives null.
 */
package com.priletro.presentation.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.roundUpTo(decimals: Int) =
    try {
        BigDecimal(toString()).setScale(decimals, RoundingMode.UP).toDouble()
    } catch (e: NumberFormatException) {
        null
    }
