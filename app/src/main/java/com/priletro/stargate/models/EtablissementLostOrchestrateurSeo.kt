/*
 * Maps denomination to a string and nests adresse_postale, cartographie and activites into their
 * own types; activites may be null and so may each of its elements.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EtablissementLostOrchestrateurSeo(
    @field:SerializedName("denomination")
    val denomination: String? = null,
    @field:SerializedName("adresse_postale")
    val adressePostale: AdressePostaleOrchestrateurSeo? = null,
    @field:SerializedName("cartographie")
    val cartographie: CartographieOrchestrateurSeo? = null,
    @field:SerializedName("activites")
    val activites: List<ActiviteOrchestrateurSeo?>? = null
)
