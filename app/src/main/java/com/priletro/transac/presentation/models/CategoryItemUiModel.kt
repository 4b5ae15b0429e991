/*
 * Category card entry with nullable id, label and description, plus interventions.
 */
package com.priletro.transac.presentation.models

data class CategoryItemUiModel(
    val id: String?,
    val label: String?,
    val description: String?,
    val interventions: List<InterventionUiModel>
) : CategoryCardUiModel()
