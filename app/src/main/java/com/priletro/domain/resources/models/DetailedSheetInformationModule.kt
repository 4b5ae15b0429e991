/*
 * Gathers contact and professional details for a detailed sheet, as a module whose type is always
 * INFORMATIONS.
 */
package com.priletro.domain.resources.models

data class DetailedSheetInformationModule(
    val address: Address?,
    val accessibilityWebsite: WebSite?,
    val emails: List<Email>?,
    val phones: List<Phone>?,
    val webSite: List<WebSite>?,
    val proName: String,
    val proActivity: List<String>,
    val proImage: String,
    val proNotes: String,
    val isProfessional: Boolean
) : DetailedSheetModule(type = ModuleType.INFORMATIONS)
