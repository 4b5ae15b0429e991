/*
 * Detailed-sheet item that carries only a single label string.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class ModuleLabel(
    val label: String
) : DetailedSheetItem()
