/*
 * Gson fills this class from a JSON object's "libelle" key; the field may be null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class RubriqueOrchInscriptionOrcFD(

    @SerializedName("libelle") val libelle: String? = null
)
