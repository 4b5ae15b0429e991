package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 *
 * Lst_Promo
 */
data class LstPromo (

    @SerializedName("teaser")
    val teaser: Teaser,

    @SerializedName("promos")
    val promos: MutableList<Promos>,


    @SerializedName("nbr")
    val nbr: String? = null
)
