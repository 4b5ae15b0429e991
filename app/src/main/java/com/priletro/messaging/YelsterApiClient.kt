/*
 * Builds an instance of a given service interface from its class.
 */
package com.priletro.messaging

interface YelsterApiClient {
    fun <S> createService(serviceClass: Class<S>): S
}
