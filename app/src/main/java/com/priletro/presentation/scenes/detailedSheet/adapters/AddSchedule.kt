/*
 * Detail-sheet item holding an edition URL and a click callback that defaults to doing nothing.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class AddSchedule(
    val editionUrl: String,
    val onClick: () -> Unit = {},
) : DetailedSheetItem()
