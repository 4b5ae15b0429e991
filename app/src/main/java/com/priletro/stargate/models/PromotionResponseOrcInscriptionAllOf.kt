/*
 * Carries promotion text fields that Gson maps to and from the JSON keys given in each annotation.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that stays null when its key is absent, and the two dates are
 * kept as unparsed text.
 */
data class PromotionResponseOrcInscriptionAllOf (

        @SerializedName("description")
    val description: kotlin.String? = null,

        @SerializedName("title")
    val title: kotlin.String? = null,

        @SerializedName("site_link")
    val siteLink: kotlin.String? = null,

        @SerializedName("start_date")
    val startDate: kotlin.String? = null,

        @SerializedName("end_date")
    val endDate: kotlin.String? = null,

        @SerializedName("voucher_code")
    val voucherCode: kotlin.String? = null,

        @SerializedName("terms_of_use")
    val termsOfUse: kotlin.String? = null

)
