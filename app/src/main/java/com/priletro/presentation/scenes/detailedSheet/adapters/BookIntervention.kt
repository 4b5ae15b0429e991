/*
 * Detail-sheet item carrying codeEtab plus the professional's name and address strings.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class BookIntervention(
    val codeEtab: String,
    val proName: String,
    val proAddress: String,
) : DetailedSheetItem()
