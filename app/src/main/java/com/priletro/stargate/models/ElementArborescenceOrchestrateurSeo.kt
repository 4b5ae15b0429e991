/*
 * Gson fills these properties from the JSON keys niveau, slug_quoi, libelle and url_source,
 * mapping snake_case keys to camelCase names; any absent key stays null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ElementArborescenceOrchestrateurSeo (
    @SerializedName("niveau")
    val niveau: Int? = null,
    @SerializedName("slug_quoi")
    val slugQuoi: String? = null,
    @SerializedName("libelle")
    val libelle: String? = null,
    @SerializedName("url_source")
    val urlSource: String? = null
)
