/*
 * Gson-decoded place context that maps the JSON keys id_lieu and libelle_lieu onto nullable
 * camelCase properties.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContexteOrchestrateurSeo (
    @SerializedName("id_lieu")
    val idLieu: String? = null,

    @SerializedName("libelle_lieu")
    val libelleLieu: String? = null
)
