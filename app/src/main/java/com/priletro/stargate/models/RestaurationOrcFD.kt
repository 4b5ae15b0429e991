/*
 * Maps the snake_case key prestations_services to a nullable list of DonneesSCPApiInscriptionOrcFD
 * entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class RestaurationOrcFD(
    @SerializedName("prestations_services") val prestationsServices: List<DonneesSCPApiInscriptionOrcFD>? = null
)
