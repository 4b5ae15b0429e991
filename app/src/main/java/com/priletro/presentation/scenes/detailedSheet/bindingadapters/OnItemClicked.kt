package com.priletro.presentation.scenes.detailedSheet.bindingadapters

import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem

/**
 * Click on a row of the detailed sheet, with the row item.
 */
fun interface OnItemClicked {
    fun invoke(item: DetailedSheetItem)
}
