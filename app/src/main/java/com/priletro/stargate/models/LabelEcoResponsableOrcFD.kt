/*
 * Holds an eco-responsibility label read by Gson: a title, a description, a logo string and a site
 * URL, each nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class LabelEcoResponsableOrcFD (
    @SerializedName("titre")
    val titre: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("url_site")
    val urlSite: String? = null
)
