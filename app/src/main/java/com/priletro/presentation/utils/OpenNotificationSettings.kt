/*
 * A data carrier with a single Boolean flag that defaults to false.
 */
package com.priletro.presentation.utils

data class OpenNotificationSettings(
    val mustFinishActivity: Boolean = false
)
