/*
 * Groups an optional Banner and Push, each null when absent from JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Adv(@SerializedName("banner") val banner: Banner? = null,
					@SerializedName("push") val push: Push? = null)
