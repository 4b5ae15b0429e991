package com.priletro.transac.domain.models

data class Category(
    val id: String?,
    val label: String?,
    val description: String?,
    val interventions: List<Intervention>?
)
