/*
 * Records the given ID under NAME, a key without the # wrapping that most keys here use, and
 * configure applies it immediately.
 */
package com.priletro.stat.context

class NetworkErrorRequestIDConfigurator private constructor(value: String):
    ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "ERROR_REQUEST_ID"

        @JvmStatic
        fun configure(value: String) {
            NetworkErrorRequestIDConfigurator(value).configure()
        }
    }
}
