/*
 * Gson-mapped record of an id, comment and creation date; every field is nullable and defaults to
 * null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DroitReponseOrchInscriptionOrcFD(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("commentaire")
    val commentaire: String? = null,
    @SerializedName("date_creation")
    val dateCreation: String? = null
)
