/*
 * Detail-sheet item holding one date, kept as a plain string.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class AmeliPlan(
    val date: String,
) : DetailedSheetItem()
