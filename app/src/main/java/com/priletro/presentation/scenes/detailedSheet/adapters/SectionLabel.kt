/*
 * DetailedSheetItem variant carrying only a label string; equal labels make equal items.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class SectionLabel(val label: String) : DetailedSheetItem()
