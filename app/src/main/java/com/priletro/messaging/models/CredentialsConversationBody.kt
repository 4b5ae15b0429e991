/*
 * Request body that sends userId as "user_id" and deviceId as "device_id". Unlike the other
 * models, both values are nullable.
 */
package com.priletro.messaging.models

import com.google.gson.annotations.SerializedName

data class CredentialsConversationBody(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("device_id")val deviceId: String?
)
