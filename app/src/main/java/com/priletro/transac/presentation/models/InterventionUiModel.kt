/*
 * Pairs an InterventionItemUiModel with a booking callback that does nothing unless one is
 * supplied.
 */
package com.priletro.transac.presentation.models

import ui.compose.model.InterventionItemUiModel

data class InterventionUiModel(
    val interventionItemUiModel: InterventionItemUiModel,
    val onBookingClicked: () -> Unit = {}
)
