/*
 * Carries page SEO and content fields from a JSON response, each snake_case key mapped to a
 * nullable camelCase String that defaults to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PageHubOrchestrateurSeo(
    // API retourne des clés en snake_case. On mappe avec @SerializedName.
    @SerializedName("meta_title") val metaTitle: String? = null,
    @SerializedName("meta_desc") val metaDesc: String? = null,
    @SerializedName("info_html") val infoHtml: String? = null,
    @SerializedName("intro_html") val introHtml: String? = null,
    @SerializedName("title_html") val titleHtml: String? = null,
    @SerializedName("contenu_html") val contenuHtml: String? = null,
    @SerializedName("credit_image") val creditImage: String? = null,
    @SerializedName("legende_image") val legendeImage: String? = null,
    @SerializedName("image_b64") val imageB64: String? = null
)
