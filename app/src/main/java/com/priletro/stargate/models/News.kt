/*
 * Holds one news entry that Gson builds from JSON, binding each property to its JSON key through
 * @SerializedName.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves that
 * property null; dates are kept as raw strings.
 */
data class News(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("date_p")
    val dateP: String? = null,

    @SerializedName("date_p_label")
    val datePLabel: String? = null,

    @SerializedName("url_p")
    val urlP: String? = null,

    @SerializedName("titre")
    val titre: String? = null,

    @SerializedName("site")
    val site: String? = null,

    @SerializedName("date_d")
    val dateD: String? = null,

    @SerializedName("date_f")
    val dateF: String? = null,

    @SerializedName("date_e_label")
    val dateELabel: String? = null
)
