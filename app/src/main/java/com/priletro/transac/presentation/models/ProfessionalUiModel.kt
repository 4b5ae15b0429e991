package com.priletro.transac.presentation.models

import com.priletro.transac.domain.models.ProfessionalItem

data class ProfessionalUiModel(
    val id: String?,
    val label: String?
)

fun ProfessionalItem.toUiModel() = ProfessionalUiModel(id = id, label = label)

fun ProfessionalUiModel.toDomainModel() = ProfessionalItem(id = id, label = label)
