package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Model: Appointment
 */
data class Appointment(
    @SerializedName("id")
    val id: Long? = null,
    
    @SerializedName("intervention")
    val intervention: Intervention? = null,
    
    @SerializedName("calendar")
    val calendar: Calendar? = null,
    
    @SerializedName("person")
    val person: Person? = null,
    
    @SerializedName("user_id")
    val userId: String? = null,
    
    @SerializedName("start_date")
    val startDate: String? = null,
    
    @SerializedName("end_date")
    val endDate: String? = null,
    
    @SerializedName("partner_code")
    val partnerCode: String? = null,
    
    @SerializedName("merchant_id")
    val merchantId: String? = null,
    
    @SerializedName("merchant_name")
    val merchantName: String? = null,
    
    @SerializedName("session_id")
    val sessionId: String? = null,
    
    @SerializedName("other_fields")
    val otherFields: Map<String, Any>? = null
)
