/*
 * Holds a named URL entry with file name and API key, filled by Gson from matching JSON keys.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class UrlConf(

	@field:SerializedName("nom")
	val nom: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("fileName")
	val fileName: String? = null,

	@field:SerializedName("apiKey")
	val apiKey: String? = null
)
