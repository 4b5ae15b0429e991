/*
 * Wraps the JSON "url" array; the list and each element may be null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Urls(
	@SerializedName("url")
	val url: List<Url?>? = null
)
