package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * A token request; which fields are set depends on the grant type.
 */
data class TokenRequest(
    @SerializedName("grant_type")
    val grantType: GrantType,
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("credentials")
    val credentials: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("date")
    val dateString: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("redirect_uri")
    val redirectUri: String? = null
) {
    enum class GrantType(val value: String) {
        @SerializedName("client_credentials")
        CLIENTCREDENTIALS("client_credentials"),

        @SerializedName("refresh_token")
        REFRESHTOKEN("refresh_token"),

        @SerializedName("password")
        PASSWORD("password"),

        @SerializedName("authorization_code")
        AUTHORIZATIONCODE("authorization_code")
    }
}
