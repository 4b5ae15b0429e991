/*
 * Detailed-sheet item pairing a text label with a url.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class RemoveDataModule(
    val label: String,
    val url: String
) : DetailedSheetItem()
