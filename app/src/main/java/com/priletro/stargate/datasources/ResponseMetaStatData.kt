/*
 * Wraps response headers. requestId returns the first x-idrequete value, or an empty string when
 * that header is absent.
 */
package com.priletro.stargate.datasources

data class ResponseMetaStatData(val headers: Map<String, List<String>>) {
    val requestId: String
        get() = headers[ID_REQUEST]?.first() ?: ""

    companion object {
        const val ID_REQUEST = "x-idrequete"
    }
}
