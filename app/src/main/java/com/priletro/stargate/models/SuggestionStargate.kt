/*
 * Gson-mapped suggestion whose type stays a raw String rather than an enum, alongside libelle and
 * a nullable index.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class SuggestionStargate(@field:SerializedName("type") val type: String? = null,
                              @field:SerializedName("libelle") val libelle: String? = null,
                              @field:SerializedName("index") val index: Int? = null)
