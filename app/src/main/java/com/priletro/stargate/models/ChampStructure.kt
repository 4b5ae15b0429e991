package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/*
* Structure d'un champ complémentaire
*/

data class ChampStructure (

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("lbl")
    val lbl: String? = null,

    @SerializedName("items")
    val items: List<ItemChampStructure>? = null

)
