/*
 * Holds revenue, ebe and net result as nullable text, plus a nullable update Date.
 */
package com.priletro.domain.resources.models

import java.util.Date

data class KeyFigures(
    val revenues: String?,
    val updateDate: Date?,
    val ebe: String?,
    val netResult: String?
)
