/*
 * A sheet module whose type is always LEGAL_AND_FINANCIAL; any of its three parts may be null.
 */
package com.priletro.domain.resources.models

data class LegalAndFinancialModule(
    val establishment: EstablishmentInfo?,
    val enterprise: EnterpriseInfo?,
    val keyFigures: KeyFiguresInfo?
) : DetailedSheetModule(type = ModuleType.LEGAL_AND_FINANCIAL)
