/*
 * Gson-mapped pair of type and value strings; absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class UrlLr(
	@SerializedName("type")
	val type: String? = null,
	@SerializedName("value")
	val value: String? = null
)
