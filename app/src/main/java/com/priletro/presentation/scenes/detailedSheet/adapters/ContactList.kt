package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * Contacts of the sheet (phones, emails, addresses, web sites) shown in one expandable row.
 */
data class ContactList(
    val contacts: List<Information>,
    val isProfessional: Boolean
) : DetailedSheetItem()
