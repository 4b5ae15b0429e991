package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * One label per happy-hours slot, already formatted.
 */
data class HappyHours(val labels: List<String>) : DetailedSheetItem()
