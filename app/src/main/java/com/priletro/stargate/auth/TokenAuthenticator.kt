package com.priletro.stargate.auth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * An [Authenticator] that refreshes the session token and retries the failed request re-signed with it,
 * giving up once the request has been retried more than 2 times.
 */
class TokenAuthenticator(private val session: SessionRepository) : Authenticator {

    /**
     * Returning null makes OkHttp stop retrying and hand the 401 response back to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? =
        if (getRetryCount(response) > 2) null else createSignedRequest(response)

    private fun createSignedRequest(response: Response): Request? =
        try {
            // The refresh runs before signing so the retried request carries the new token. Any
            // throwable returns null, which ends the retries.
            session.refreshToken()
            response.request.signWithToken(session)
        } catch (e: Throwable) {
            Timber.e(e, "Failed to re-sign request")
            null
        }

}
