/*
 * Pairs derniereActualite with nbActualites. Either stays null when its key is absent from the
 * JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FilActualiteOrcFD (

    @SerializedName("derniere_actualite") val derniereActualite : ActualiteOrcFD? = null,
    @SerializedName("nb_actualites"     ) val nbActualites      : Int?               = null

)
