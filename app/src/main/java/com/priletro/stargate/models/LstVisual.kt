package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/*
* Lst_Visual
*/
data class LstVisual(

        @SerializedName("visual")
        val visual: MutableList<Visual>? = null
)
