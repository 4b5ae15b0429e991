/*
 * Gson maps one media item's location, orientation, path and hash onto nullable fields that
 * default to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The hash_md5 and id_asset keys map to camel-case properties through SerializedName.
 */
data class Media (

    @SerializedName("uid")
    val uid: String? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("orientation")
    val orientation: String? = null,

    @SerializedName("chemin")
    val chemin: String? = null,

    @SerializedName("hash_md5")
    val hashMd5: String? = null,

    @SerializedName("id_asset")
    val idAsset: String? = null
)
