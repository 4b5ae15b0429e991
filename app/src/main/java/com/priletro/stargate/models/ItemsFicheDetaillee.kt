/*
 * Gson model whose type string is parsed into the nested enum.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ItemsFicheDetaillee(
    @SerializedName("type")
    val type: Type? = null,

    @SerializedName("label")
    val label: String? = null,
) {
    /**
     * Gson maps the SerializedName strings to constants; any other type string yields null.
     */
    enum class Type(val value: String) {
        @SerializedName("SERVICES") SERVICES("SERVICES"),
        @SerializedName("PRATICIENS") PRATICIENS("PRATICIENS"),
    }
}
