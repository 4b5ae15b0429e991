/*
 * Gson maps one rating criterion's label, code and integer score from JSON; absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class NotationOrcInscription(
    @SerializedName("libelle_critere")
    val libelleCritere: String ? = null,

    @SerializedName("code_critere")
    val codeCritere: String ? = null,

    @SerializedName("note")
    val note: Int ? = null
)
