package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * Invitation to create a pro account or check the visibility of the sheet.
 */
data class ContentFirst(
    val isPro: Boolean,
    val registerUrl: String,
    val pviUrl: String
) : DetailedSheetItem()
