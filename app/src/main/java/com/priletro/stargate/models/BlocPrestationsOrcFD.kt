/*
 * Gson-mapped pair of category and intervention lists; either may be null, not merely empty.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class BlocPrestationsOrcFD(
    @SerializedName("categories")
    val categories: List<CategorieGenOrcFD>? = null,
    @SerializedName("interventions")
    val interventions: List<InterventionGenOrcFD>? = null
)
