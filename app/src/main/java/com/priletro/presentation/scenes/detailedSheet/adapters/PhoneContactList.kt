/*
 * Groups Information entries under one designation as one detailed-sheet item.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class PhoneContactList(
    val designation: String,
    val contacts: List<Information>
) : DetailedSheetItem()
