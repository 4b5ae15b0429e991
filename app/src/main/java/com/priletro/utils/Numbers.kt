/*
 * Rounds away from zero; for example, 1.231 to 2 decimals gives 1.24. NaN or infinity gives null.
 */
package com.priletro.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.roundUpTo(decimals: Int): Double? = try {
    BigDecimal(this@roundUpTo.toString()).setScale(decimals, RoundingMode.UP).toDouble()
} catch (e: NumberFormatException) {
    null
}
