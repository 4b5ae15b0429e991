/*
 * Gson-mapped banner carrying typeRes and title, each null when the JSON omits it.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class BannerLR(
        @SerializedName("typeRes")
        val typeRes: String? = null,
        @SerializedName("title")
        val title: String? = null)
