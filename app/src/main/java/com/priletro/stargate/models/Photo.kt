/*
 * Holds one photo record read from JSON by Gson, with each property bound to its JSON key through
 * @SerializedName, so a Kotlin name can differ from its key, as priDisp, priFrom and priEco do for
 * pri_disp, pri_from and pri_eco.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use; a key missing from the JSON then leaves its property null, and callers must null-check each
 * one. Only photoW and photoH are numbers and only isTTC, priFrom and priEco are booleans, so
 * values such as price, lat and long stay text for callers to parse.
 */
data class Photo(
    @SerializedName("type") val type: String? = null,
    @SerializedName("labelP") val labelP: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("photoURL") val photoURL: String? = null,
    @SerializedName("thumbURL") val thumbURL: String? = null,
    @SerializedName("pos") val pos: String? = null,
    @SerializedName("lat") val lat: String? = null,
    @SerializedName("photoId") val photoId: String? = null,
    @SerializedName("allowRUI") val allowRUI: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("pseudo") val pseudo: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("photoW") val photoW: Int? = null,
    @SerializedName("photoH") val photoH: Int? = null,
    @SerializedName("appParam") val appParam: String? = null,
    @SerializedName("isTTC") val isTTC: Boolean? = null,
    @SerializedName("prdId") val prdId: String? = null,
    @SerializedName("xcity") val xcity: String? = null,
    @SerializedName("xsurf") val xsurf: String? = null,
    @SerializedName("xlabel1") val xlabel1: String? = null,
    @SerializedName("xlabel2") val xlabel2: String? = null,
    @SerializedName("prdName") val prdName: String? = null,
    @SerializedName("prdRef") val prdRef: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("long") val long: String? = null,
    @SerializedName("cat") val cat: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("pri_disp") val priDisp: String? = null,
    @SerializedName("pri_from") val priFrom: Boolean? = null,
    @SerializedName("pri_eco") val priEco: Boolean? = null
)
