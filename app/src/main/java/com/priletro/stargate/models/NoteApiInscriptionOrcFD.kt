/*
 * Gson fills a criterion's code, label and integer score from snake_case JSON keys; missing keys
 * stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class NoteApiInscriptionOrcFD(
    @SerializedName("code_critere")
    val codeCritere: String ? = null,

    @SerializedName("libelle_critere")
    val libelleCritere: String ? = null,

    @SerializedName("note")
    val note: Int ? = null
)
