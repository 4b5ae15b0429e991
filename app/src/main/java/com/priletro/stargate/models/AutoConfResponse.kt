/*
 * Gson model for a response body holding an optional list of AutoActivity entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AutoConfResponse(

	@field:SerializedName("activities")
	val activities: List<AutoActivity>? = null
)
