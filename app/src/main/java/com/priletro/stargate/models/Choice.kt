/*
 * Gson maps choice_list_1 to one string and choice_list_2 to a list of strings; either is null
 * when its key is missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Choice(
    @SerializedName("choice_list_1")
    val choiceList1: String? = null,
    @SerializedName("choice_list_2")
    val choiceList2: List<String>? = null,
)
