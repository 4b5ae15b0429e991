/*
 * Detail-sheet item bundling a professional's name, notes, activity and image strings with
 * Information entries.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class AddToContact(
    val proName: String,
    val proNotes: String,
    val proActivity: String,
    val proImage: String,
    val infos: List<Information>,
) : DetailedSheetItem()
