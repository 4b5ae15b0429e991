package com.priletro.stargate.auth

import com.priletro.stargate.infrastructure.AuthorizationType
import okhttp3.Request
import okhttp3.Response

/**
 * The request with the session's access token as a bearer Authorization header.
 */
fun Request.signWithToken(session: SessionRepository): Request =
    newBuilder()
        .removeHeader(AuthorizationType.HEADER)
        .header("Authorization", "Bearer ${session.getToken()}")
        .build()

/**
 * How many times this request has already been answered, e.g. 1 for a first 401.
 */
internal fun getRetryCount(response: Response): Int {
    var count = 1
    var prior = response.priorResponse
    while (prior != null) {
        count++
        prior = prior.priorResponse
    }
    return count
}
