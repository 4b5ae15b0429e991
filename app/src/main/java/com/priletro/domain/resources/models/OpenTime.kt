package com.priletro.domain.resources.models

/**
 * One day of a schedule: closed, always open or opened on some hours.
 */
sealed class OpenTime(open val day: String, open val isToday: Boolean)
