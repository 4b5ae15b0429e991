package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * Click payload of ContentFirst: opens the visibility check page.
 */
data class CheckVisibility(val url: String) : DetailedSheetItem()
