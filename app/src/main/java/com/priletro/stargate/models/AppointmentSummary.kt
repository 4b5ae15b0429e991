/*
 * Describes one appointment as Gson reads it from JSON. It holds nested address and person objects
 * alongside scalar details such as length, start date, merchant and contact fields. Each JSON key
 * is mapped explicitly through @SerializedName, so renaming a Kotlin property leaves parsing
 * unchanged, while editing an annotation string breaks the match.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin emits a no-argument constructor that
 * Gson can use, and any key missing from the JSON stays null. The start date stays a raw string
 * and is not parsed here.
 */
data class AppointmentSummary(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("address")
    val address: AppointmentAddress? = null,

    @SerializedName("activity")
    val activity: String? = null,

    @SerializedName("intervention")
    val intervention: String? = null,

    @SerializedName("person")
    val person: Person? = null,

    @SerializedName("length")
    val length: Int? = null,

    @SerializedName("cancellable")
    val cancellable: Boolean? = null,

    @SerializedName("merchant_name")
    val merchantName: String? = null,

    @SerializedName("merchant_name_structure")
    val merchantNameStructure: String? = null,

    @SerializedName("intervention_id")
    val interventionId: String? = null,

    @SerializedName("calendar_id")
    val calendarId: String? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("visual_url")
    val visualUrl: String? = null,

    @SerializedName("epj_code")
    val epjCode: String? = null,

    @SerializedName("fd_link")
    val fdLink: String? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    @SerializedName("partner_code")
    val partnerCode: String? = null,

    @SerializedName("merchant_id")
    val merchantId: String? = null,

    @SerializedName("is_fallback")
    val isFallback: Boolean? = null,

    @SerializedName("is_doc")
    val isDoc: Boolean? = null,

    @SerializedName("thematic")
    val thematic: List<String>? = null,

    @SerializedName("user_id")
    val userId: String? = null,
)
