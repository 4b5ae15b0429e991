/*
 * Holds a numeric base, min and max read by Gson from JSON; absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TarifSanteOrcFD (

    @SerializedName("base" ) val base : Double? = null,
    @SerializedName("min"  ) val min  : Double? = null,
    @SerializedName("max"  ) val max  : Double? = null

)
