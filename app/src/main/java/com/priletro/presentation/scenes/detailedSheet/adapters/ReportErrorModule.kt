/*
 * Immutable DetailedSheetItem variant pairing a label with a url; equality compares both fields.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class ReportErrorModule(
    val label: String,
    val url: String
) : DetailedSheetItem()
