/*
 * Groups a nullable SIRET, title and address with a required legal and financial item into one
 * immutable value for the INSEE sheet.
 */
package com.priletro.presentation.ui.compose.detailedsheet.insee

import com.priletro.domain.resources.models.Address
import com.priletro.presentation.scenes.detailedSheet.adapters.LegalAndFinancialItem

data class InseeDetailedSheetUiModel(
    val siret: String?,
    val title: String?,
    val address: Address?,
    val financialModule: LegalAndFinancialItem,
)
