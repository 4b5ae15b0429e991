/*
 * Holds one rating criterion read from JSON: a label, a code and an integer score, each null when
 * its key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Notation(

    @SerializedName("libelle_critere")
    val libelleCritere: String? = null,

    @SerializedName("code_critere")
    val codeCritere: String? = null,

    @SerializedName("note")
    val note: Int? = null
)
