/*
 * Holds the same figures as KeyFigures, but keeps the update date as nullable text.
 */
package com.priletro.domain.resources.models

data class KeyFiguresInfo(
    val updateDate: String?,
    val revenues: String?,
    val ebe: String?,
    val netResult: String?
)
