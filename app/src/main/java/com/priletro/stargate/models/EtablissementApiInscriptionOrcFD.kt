/*
 * Maps one snake_case JSON object onto nullable properties, with adresse parsed into a nested
 * AdresseApiInscriptionOrcFD; any key missing from the input leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EtablissementApiInscriptionOrcFD(
    @field:SerializedName("siege")
    val siege: Boolean? = null,
    @field:SerializedName("code_etablissement")
    val codeEtablissement: String? = null,
    @field:SerializedName("denomination")
    val denomination: String? = null,
    @field:SerializedName("adresse")
    val adresse: AdresseApiInscriptionOrcFD? = null,
    @field:SerializedName("url_seo")
    val urlSeo: String? = null,
    @field:SerializedName("brouillage_seo")
    val brouillageSeo: Boolean? = null
)
