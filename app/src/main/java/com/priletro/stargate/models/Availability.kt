/*
 * Gson model pairing an optional slot string with an optional integer discount.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Availability(

	@field:SerializedName("slot")
	val slot: String? = null,

	@field:SerializedName("discount")
	val discount: Int? = null
)
