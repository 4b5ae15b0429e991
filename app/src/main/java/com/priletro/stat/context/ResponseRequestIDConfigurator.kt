/*
 * Stores the given ID under NAME at once, and configure returns whatever the inherited configure()
 * returns.
 */
package com.priletro.stat.context

class ResponseRequestIDConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "LR_REQUEST_ID"

        @JvmStatic
        fun configure(value: String) = ResponseRequestIDConfigurator(value).configure()
    }
}
