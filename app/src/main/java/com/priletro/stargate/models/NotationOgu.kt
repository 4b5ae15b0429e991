/*
 * Has the same JSON keys and shape as Notation but is a separate type, and any field missing from
 * the JSON stays null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class NotationOgu(

    @SerializedName("libelle_critere")
    val libelleCritere: String? = null,

    @SerializedName("code_critere")
    val codeCritere: String? = null,

    @SerializedName("note")
    val note: Int? = null
)
