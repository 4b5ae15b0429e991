/*
 * Stores the data string under NAME immediately with no defaulting or validation, so callers
 * supply the exact value.
 */
package com.priletro.stat.context

class ProTypeTransacConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#PRO_TYPE_TRANSAC#"

        @JvmStatic
        fun configure(data: String) {
            ProTypeTransacConfigurator(data).configure()
        }
    }
}
