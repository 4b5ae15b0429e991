package com.priletro.stargate.infrastructure

import okhttp3.Request

/**
 * How a request is authorized. An API method opts out of the token with the header
 * `Authorization-Type: none` (the token request itself); every other request is signed.
 */
enum class AuthorizationType {
    ACCESS_TOKEN,
    NONE;

    companion object {
        const val HEADER = "Authorization-Type"

        fun fromRequest(request: Request): AuthorizationType =
            if (request.header(HEADER).equals("none", ignoreCase = true)) NONE else ACCESS_TOKEN
    }
}
