/*
 * Gson maps a JSON object's source, id, desc_type and label keys onto nullable strings, so absent
 * keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Teaser (

    @SerializedName("source"    ) val source   : String? = null,
    @SerializedName("id"        ) val id       : String? = null,
    @SerializedName("desc_type" ) val descType : String? = null,
    @SerializedName("label"     ) val label    : String? = null

)
