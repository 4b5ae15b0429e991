package com.priletro.user_auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.priletro.domain.resources.usecases.ServerChoiceUseCase
import com.priletro.user_auth.configuration.ApplicationConfiguration
import com.priletro.user_auth.error.ServerCommunicationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * AppAuthHandler class responsible for managing the authentication flow and metadata fetching.
 * It interacts with the server configuration and authentication service to perform token requests,
 * refresh tokens, and handle authorization and session management.
 *
 * @param applicationConfiguration General application-level configuration, including authentication settings.
 * @param serverChoiceUseCase Handles logic for retrieving the current server configuration.
 * @param context The Android application context, used to initialize the AuthorizationService.
 */
class AppAuthHandler(
    private val applicationConfiguration: ApplicationConfiguration,
    private val serverChoiceUseCase: ServerChoiceUseCase,
    val context: Context
) {
    /**
     * One service per handler, held until dispose is called.
     */
    private var authService: AuthorizationService = AuthorizationService(context)

    /**
     * Builds and returns the server metadata from the active server retrieved from the server configuration.
     * The metadata includes authorization and token endpoints.
     *
     * @return The [AuthorizationServiceConfiguration] which holds the server metadata.
     */
    suspend fun fetchMetadata(): AuthorizationServiceConfiguration {
        // Endpoints are the active server URL with the configured paths appended by plain string
        // concatenation, so any separator between them must come from one of the two parts.
        return AuthorizationServiceConfiguration(
            Uri.parse(serverChoiceUseCase.getActiveServer().url + applicationConfiguration.auth),
            Uri.parse(serverChoiceUseCase.getActiveServer().url + applicationConfiguration.token)
        )
    }


    /**
     * Returns an [Intent] for the authorization redirect flow.
     * This method is used to initiate the OAuth authorization flow by creating an authorization request.
     *
     * @param metadata The [AuthorizationServiceConfiguration] containing authorization and token endpoints.
     * @return An [Intent] that will start the authorization flow.
     */
    fun getAuthorizationRedirectIntent(
        metadata: AuthorizationServiceConfiguration
    ): Intent {
        // "code" selects the authorization-code response type, and prompt "login" asks the server
        // to show its login form even when a session already exists.
        val authRequestBuilder = AuthorizationRequest.Builder(
            metadata,
            applicationConfiguration.clientId,
            "code",
            Uri.parse(applicationConfiguration.redirectUri)
        )
            .setPrompt("login")
            .setScopes(*applicationConfiguration.scope)

        val authRequest = authRequestBuilder.build()

        return authService.getAuthorizationRequestIntent(authRequest)
    }

    /**
     * Handles the response from the authorization flow.
     * It processes the authorization response or exception and returns the response if successful.
     *
     * @param response The [AuthorizationResponse] returned after the user has authorized the app.
     * @param exception The [AuthorizationException] in case of an error during the authorization process.
     * @return The [AuthorizationResponse] if the request was successful.
     * @throws ServerCommunicationException if the authorization request fails.
     */
    fun handleAuthorizationResponse(
        response: AuthorizationResponse?,
        exception: AuthorizationException?
    ): AuthorizationResponse {
        // A null response is treated as failure whatever the exception holds; if the exception is
        // also null, the message reads "Unknown Error".
        if (response == null) throw createAuthorizationError("Authorization Request Error", exception)

        return response
    }

    /**
     * Exchanges the authorization code received in the [AuthorizationResponse] for access and ID tokens.
     *
     * @param authResponse The [AuthorizationResponse] containing the authorization code.
     * @return A [TokenResponse] containing the access token and ID token, or null if the exchange failed.
     */
    suspend fun redeemCodeForTokens(
        authResponse: AuthorizationResponse
    ): TokenResponse? {
        // Whatever the callback reports, it resumes once with the response and does not pass the
        // exception on, so callers only ever see null for a failed exchange.
        return suspendCoroutine { continuation ->

            val tokenExchangeRequest = authResponse.createTokenExchangeRequest(mutableMapOf())
            authService.performTokenRequest(
                tokenExchangeRequest
            ) { response, ex ->
                continuation.resume(response)
            }
        }
    }

    /**
     * Refreshes the access token using the refresh token provided.
     * This method sends a token request to obtain new tokens using the refresh token field.
     *
     * @param metadata The [AuthorizationServiceConfiguration] containing authorization and token endpoints.
     * @param refreshToken The [String] containing the refresh token.
     * @return A [TokenResponse] containing the new access token, or null if the request failed.
     */
    suspend fun refreshAccessToken(
        metadata: AuthorizationServiceConfiguration,
        refreshToken: String
    ): TokenResponse? {
        return suspendCoroutine { continuation ->
            val extras = mutableMapOf<String, String>()

            // The refresh request carries only the client id, the refresh grant type and the
            // token; no extra parameters are sent.
            val request = TokenRequest.Builder(
                metadata, applicationConfiguration.clientId
            )
                .setGrantType(GrantTypeValues.REFRESH_TOKEN)
                .setRefreshToken(refreshToken)
                .setAdditionalParameters(extras)
                .build()

            // As with the code exchange, the exception is not passed on and a failed refresh
            // resumes with null.
            authService.performTokenRequest(
                request
            ) { tokenResponse, authException ->
                continuation.resume(tokenResponse)
            }
        }
    }

    /**
     * Returns an [Intent] for initiating the end session flow.
     * This method is used to end the user's session by creating an end session request, including the ID token for verification.
     *
     * @param metadata The [AuthorizationServiceConfiguration] containing authorization and token endpoints.
     * @param idToken The [String] containing the ID token to identify the user ending the session.
     * @return An [Intent] that will start the end session flow.
     */
    fun getEndSessionRedirectIntent(
        metadata: AuthorizationServiceConfiguration,
        idToken: String?
    ): Intent {
        val extras = mutableMapOf<String, String>()

        return authService.getEndSessionRequestIntent(
            EndSessionRequest.Builder(metadata)
                .setIdTokenHint(idToken)
                .setPostLogoutRedirectUri(Uri.parse(applicationConfiguration.redirectUri))
                .setAdditionalParameters(extras)
                .build()
        )
    }

    /**
     * Handles errors that occur during the end session process.
     * If the end session request fails, an error is thrown with relevant details.
     *
     * @param exception The [AuthorizationException] in case of an error during the end session process.
     * @throws ServerCommunicationException if the end session request fails.
     */
    fun handleEndSessionResponse(exception: AuthorizationException?) {
        // A null exception means the session ended normally and nothing is returned.
        if (exception != null) {
            throw createAuthorizationError(
                "End Session Request Error",
                exception
            )
        }
    }

    /**
     * Disposes of the authorization service. This method should be called to clean up resources when done with authentication.
     */
    fun dispose() {
        // The service is not recreated afterwards, so this handler must not start new requests
        // once disposed.
        authService.dispose()
    }

    /**
     * Builds the message as parts joined by " : ", e.g. type 1, code 2, error "invalid_grant",
     * description "Bad code" gives "(1 / 2) : invalid_grant : Bad code"; a null exception gives
     * just "Unknown Error".
     */
    private fun createAuthorizationError(title: String, ex: AuthorizationException?): ServerCommunicationException {
        val errorParts = mutableListOf<String>()

        ex?.let {
            errorParts.add("(${it.type} / ${it.code})")
        }
        ex?.error?.let {
            errorParts.add(it)
        }
        errorParts.add(ex?.errorDescription ?: "Unknown Error")

        return ServerCommunicationException(title, errorParts.joinToString(" : "))
    }

}
