/*
 * Gson reads a click from JSON: an action with its url and cible, plus cost code, label and
 * mention strings; every field is nullable and stays null when its key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Click(

	@SerializedName("action")
	val action: String? = null,

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("cible")
	val cible: String? = null,

	@SerializedName("costCode")
	val costCode: String? = null,

	@SerializedName("costLabel")
	val costLabel: String? = null,

	@SerializedName("costMention")
	val costMention: String? = null,
)
