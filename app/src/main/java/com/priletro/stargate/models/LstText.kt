package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/*
* Lst_Text
*/
data class LstText(

        @SerializedName("text")
        val text: MutableList<Text>? = null
)
