/*
 * Gson model grouping a titre with a nullable list of MetsApiInscriptionOrcFD entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TypeMetsApiInscriptionOrcFD(
    @SerializedName("titre") val titre: String? = null,
    @SerializedName("mets") val mets: List<MetsApiInscriptionOrcFD>? = null
)
