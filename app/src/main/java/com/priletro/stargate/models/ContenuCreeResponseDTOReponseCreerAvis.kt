/*
 * Wraps the ReponseCreerAvis that Gson reads from entite; null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuCreeResponseDTOReponseCreerAvis (
    @SerializedName("entite")
    val entite: ReponseCreerAvis? = null
)
