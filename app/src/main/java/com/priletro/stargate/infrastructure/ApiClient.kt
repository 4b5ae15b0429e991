package com.priletro.stargate.infrastructure

/**
 * Builds the Retrofit services of the API, all on the base URL of the active server.
 */
interface ApiClient {
    fun <S> createService(serviceClass: Class<S>): S
}
