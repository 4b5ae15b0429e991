/*
 * Credential payload made of a JWT string, the "user_id" and "app_user_id" strings, and the list
 * of Integration entries read from "integrations".
 */
package com.priletro.messaging.models

import com.google.gson.annotations.SerializedName

data class DataCredentialResponse(
    @SerializedName("jwt_token")
    val jwtToken: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("app_user_id")
    val appUserId: String,
    @SerializedName("integrations")
    val integrations: List<Integration>
)
