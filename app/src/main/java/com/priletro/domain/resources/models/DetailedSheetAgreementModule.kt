/*
 * Records card acceptance and sector for a module tagged ModuleType.HEALTHCONVENTIONNEMENT.
 */
package com.priletro.domain.resources.models

data class DetailedSheetAgreementModule(
        val isVitalCardAccepted: Boolean,
        val sector: String
) : DetailedSheetModule(ModuleType.HEALTHCONVENTIONNEMENT)
