package com.priletro.user_auth.configuration

/**
 * The sign-in (OpenID) settings of the app: the endpoint paths appended to the active server's
 * url, the client id, the redirect uri and the requested scopes.
 */
class ApplicationConfiguration(
    val auth: String = "authorize",
    val token: String = "token",
    val clientId: String = "YOUR_CLIENT_ID",
    val redirectUri: String = "app://www.directory.example/authorize",
    val scope: Array<String> = arrayOf("openid", "offline_access"),
)
