/*
 * Has the same three nullable string fields and JSON keys as InfosEpj, but as a separate type, so
 * Kotlin code cannot use the two interchangeably.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class InfosEpjOrcContribution(

    @SerializedName("epj")
    val epj: String? = null,

    @SerializedName("code_rubrique")
    val codeRubrique: String? = null,

    @SerializedName("id_localite")
    val idLocalite: String? = null
)
