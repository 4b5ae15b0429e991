/*
 * Gson maps snake_case JSON keys such as url_seo and cle_url_seo onto camelCase properties; every
 * field is an optional string, null when missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class UrlOrchestrateurSeo(
	@SerializedName("url_seo")
	val urlSeo: String? = null,
	@SerializedName("libelle")
	val libelle: String? = null,
	@SerializedName("type_url")
	val typeUrl: String? = null,
	@SerializedName("cle_url_seo")
	val cleUrlSeo: String? = null,
	@SerializedName("palier")
	val palier: String? = null,
	@SerializedName("image")
	val image: String? = null
)
