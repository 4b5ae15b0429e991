/*
 * Holds three Picto lists from keys picto_srv, picto_pay and picto_reco; each null if absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Pictos(
    @SerializedName("picto_srv") val pictoSrv: List<Picto>? = null,
    @SerializedName("picto_pay") val pictoPay: List<Picto>? = null,
    @SerializedName("picto_reco") val pictoReco: List<Picto>? = null
)
