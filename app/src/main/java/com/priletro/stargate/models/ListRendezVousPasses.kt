/*
 * Uses the same "rdv" key and element type as ListRendezVous, so both classes accept the same JSON
 * shape.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ListRendezVousPasses(
    @SerializedName("rdv")
    val rdv: List<RendezVous>? = null,
)
