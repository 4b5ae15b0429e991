/*
 * Gson-mapped block with an optional titre and the list read from urls_annuaire, either possibly
 * null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class BlocUrlOrchestrateurSeo(
    @SerializedName("urls_annuaire")
    val urlsAnnuaire: List<UrlOrchestrateurSeo>? = null,

    @SerializedName("titre")
    val titre: String? = null
)
