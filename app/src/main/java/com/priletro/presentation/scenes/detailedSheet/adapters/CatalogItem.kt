package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * Link to the online catalog of the professional.
 */
data class CatalogItem(val url: String = "") : DetailedSheetItem()
