/*
 * Gson model wrapping an optional contenu_chaud object, left null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ExtendedFDModel(

	@field:SerializedName("contenu_chaud")
	val contenuChaud: ContenuChaud? = null
)
