/*
 * Holds an activity grouping read from JSON: a nullable remarketing flag and a nullable list of
 * RubriqueApiInscriptionOrcFD entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class RegroupementActiviteOrcFD(

    @SerializedName("eligibleRemarketing") val eligibleRemarketing: Boolean? = null,
    @SerializedName("rubriques") val rubriques: List<RubriqueApiInscriptionOrcFD>? = null
)
