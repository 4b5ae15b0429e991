package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/*
* Lst_Sug
*/
data class LstSug(

        @SerializedName("sug")
        val sug: List<Sug>,


        @SerializedName("label")
        val label: String? = null,


        @SerializedName("type")
        val type: String? = null
)
