/*
 * Gson model for one fuel entry: type, price, label, stock flag and update date, each field
 * nullable and null when absent from the JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FuelOrcFD (

    @SerializedName("type")
    val type: Type? = null,

    @SerializedName("update_date")
    val updateDate: String? = null,

    @SerializedName("out_of_stock")
    val outOfStock: Boolean? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("label")
    val label: String? = null

) {

    enum class Type(val value: String) {
        @SerializedName("E_10")
        E10("E_10"),
        @SerializedName("E_85")
        E85("E_85"),
        @SerializedName("GPLC")
        GPLC("GPLC"),
        @SerializedName("GAZOLE")
        GAZOLE("GAZOLE"),
        @SerializedName("SP_95")
        SP95("SP_95"),
        @SerializedName("SP_98")
        SP98("SP_98"),
    }

}
