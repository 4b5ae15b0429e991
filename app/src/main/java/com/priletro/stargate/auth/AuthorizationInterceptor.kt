/*
 * Signs requests with the session's access token when AuthorizationType marks them as needing one.
 * When the server answers 403 and a refresh token exists, it retries once.
 */
package com.priletro.stargate.auth

import com.priletro.stargate.infrastructure.AuthorizationType
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor(private val session: SessionRepository) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(signedRequest(chain.request()))
        if (response.code == 403 && session.hasRefreshToken()) {
            // The token is reset and the first response closed before the single retry, so that
            // response's connection is released.
            session.resetToken()
            response.close()
            return chain.proceed(chain.request())
        }
        return response
    }

    private fun signedRequest(request: Request): Request {
        var signed = request
        when (AuthorizationType.fromRequest(request)) {
            AuthorizationType.ACCESS_TOKEN -> signed = request.signWithToken(session)
            AuthorizationType.NONE -> {} // Ignore
        }
        return signed
    }

}
