/*
 * Gson model pairing idContrib with idUtilisateur; either stays null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class SignalementAbus(

	@field:SerializedName("idContrib")
	val idContrib: String? = null,

	@field:SerializedName("idUtilisateur")
	val idUtilisateur: String? = null
)
