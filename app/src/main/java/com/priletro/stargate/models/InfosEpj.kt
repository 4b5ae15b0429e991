/*
 * Gson model for a JSON object with epj, code_rubrique and id_localite strings, each left null
 * when the key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class InfosEpj(
    @SerializedName("epj")
    val epj: String? = null,

    @SerializedName("code_rubrique")
    val codeRubrique: String? = null,

    @SerializedName("id_localite")
    val idLocalite: String? = null
)
