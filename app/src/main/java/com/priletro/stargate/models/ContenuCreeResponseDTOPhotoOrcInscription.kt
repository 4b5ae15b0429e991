/*
 * Wraps the PhotoOrcInscription read by Gson from entite; null when missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuCreeResponseDTOPhotoOrcInscription(
    @SerializedName("entite")
    val entite: PhotoOrcInscription? = null
)
