/*
 * Holds a mention read by Gson, where every field defaults to null, and each Type constant is
 * matched to its JSON string.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Mention(
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("content")
    val content: String? = null
) {
    /**
     * value repeats each constant's serialized name, so it can be used as a plain string.
     */
    enum class Type(val value: String) {
        @SerializedName("MOG")
        MOG("MOG"),
        @SerializedName("MOI")
        MOI("MOI"),
        @SerializedName("MOD")
        MOD("MOD"),
        @SerializedName("MOIS")
        MOIS("MOIS"),
        @SerializedName("MIG")
        MIG("MIG"),
    }
}
