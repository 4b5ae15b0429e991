/*
 * Gson model holding a URL and a brouillage_seo string, both null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class LienFDLafourchetteOrcFD(
    @SerializedName("url") val url: String? = null,
    @SerializedName("brouillage_seo") val brouillageSeo: String? = null
)
