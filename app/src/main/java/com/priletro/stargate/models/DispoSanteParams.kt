/*
 * Gson model whose camelCase properties map to the snake_case JSON keys named in each
 * @SerializedName, such as etab_code to etabCode; every value is an optional string.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON leaves its field null.
 */
data class DispoSanteParams(
    @SerializedName("etab_code") val etabCode: String? = null,
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("categ_id") val categId: String? = null,
    @SerializedName("interv_id") val intervId: String? = null,
    @SerializedName("calend_id") val calendId: String? = null,
    @SerializedName("groupe_id") val groupeId: String? = null,
    @SerializedName("sdtime") val sdtime: String? = null,
    @SerializedName("dtime") val dtime: String? = null,
    @SerializedName("goto") val goto: String? = null,
    @SerializedName("url") val url: String? = null
)
