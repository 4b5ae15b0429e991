package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * Like SimpleList, but folded after its first entries.
 */
data class ExpandableSimpleList(val title: String?, val items: List<String>) : DetailedSheetItem()
