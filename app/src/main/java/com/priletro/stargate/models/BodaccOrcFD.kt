/*
 * Gson-mapped wrapper for the annonces list, which is null when the key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class BodaccOrcFD(
    @SerializedName("annonces")
    val annonces: List<AnnonceBodaccOrcFD>? = null,
)
