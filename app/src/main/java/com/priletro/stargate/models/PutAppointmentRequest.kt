/*
 * Gson-mapped request body that combines a nested Person, several string identifiers and a
 * free-form map of extra fields.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PutAppointmentRequest(
   @SerializedName("date") val date: String? = null,
   @SerializedName("person") val person: Person? = null,
   @SerializedName("websource") val websource: String? = null,
   @SerializedName("user_id") val userId: String? = null,
   @SerializedName("intervention_id") val interventionId: String? = null,
   @SerializedName("calendar_id") val calendarId: String? = null,
   @SerializedName("session_id") val sessionId:String?= null,
   @SerializedName("other_fields") val otherFields: Map<String, Any>? = null
)
