/*
 * Maps a merchant JSON object through Gson: partner and merchant identifiers, workflow type as
 * free text, activation, discount and two calendar option flags, and a nested Partner. Every field
 * is nullable with a null default, so an absent key leaves null, and a null flag stays distinct
 * from false.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Merchant (

    @SerializedName("partner_code")
    val partnerCode: String? = null,

    @SerializedName("merchant_id")
    val merchantId: String? = null,

    @SerializedName("activated")
    val activated: Boolean? = null,

    @SerializedName("workflow_type")
    val workflowType: String? = null,

    @SerializedName("has_discount")
    val hasDiscount: Boolean? = null,

    @SerializedName("not_pref_calendar_option_activated")
    val notPrefCalendarOptionActivated: Boolean? = null,

    @SerializedName("not_pref_calendar_option_forced")
    val notPrefCalendarOptionForced: Boolean? = null,

    @SerializedName("partner")
    val partner: Partner? = null

)
