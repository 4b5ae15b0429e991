/*
 * Gson model of a partner entry: id, name, label, title, message and a list of Action items, each
 * null when missing from JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Partenaire (
    @SerializedName("id") val id : String? = null,
    @SerializedName("name") val name : String? = null,
    @SerializedName("label") val label : String? = null,
    @SerializedName("title") val title : String? = null,
    @SerializedName("message") val message : String? = null,
    @SerializedName("actions") val actions : List<Action>? = null
)
