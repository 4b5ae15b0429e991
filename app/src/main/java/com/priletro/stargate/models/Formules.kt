/*
 * Gson model that reads the JSON array under "formule" into Formule objects.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Formules (

    @SerializedName("formule")
    val formule : List<Formule>

)
