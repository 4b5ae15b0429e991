/*
 * Detailed-sheet module tagged ModuleType.CONTACT that carries the phones list.
 */
package com.priletro.domain.resources.models

data class ContactModule(
    val phones: List<Contact>
) : DetailedSheetModule(ModuleType.CONTACT)
