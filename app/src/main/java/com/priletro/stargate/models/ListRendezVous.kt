/*
 * Wraps the JSON "rdv" array as RendezVous items, and a missing key leaves it null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ListRendezVous(
    @SerializedName("rdv")
    val rdv: List<RendezVous>? = null,
)
