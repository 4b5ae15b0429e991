package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * @entities MoyensContactsDesignesOrcFD
 * @property designation - Nature de la personne ou du service
 * @property email - Email de la personne désignée
 * @property telephones - TelephoneOrcFD List - Liste des téléphones de la personne désignée
 */
data class MoyensContactsDesignesOrcFD(
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("telephones")
    val telephones: List<TelephoneOrcFD>? = null,
)
