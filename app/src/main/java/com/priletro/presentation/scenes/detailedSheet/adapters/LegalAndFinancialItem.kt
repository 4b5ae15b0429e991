/*
 * Sheet item grouping the establishment, enterprise and key-figure models, each nullable, so any
 * or all of them may be absent. As a data class, two items are equal when all three fields are
 * equal.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.EnterpriseUiModel
import com.priletro.domain.resources.models.EstablishmentUiModel
import com.priletro.domain.resources.models.KeyFiguresUiModel

data class LegalAndFinancialItem(
	val establishment : EstablishmentUiModel?,
	val enterprise: EnterpriseUiModel?,
	val keyFigures : KeyFiguresUiModel?
): DetailedSheetItem()
