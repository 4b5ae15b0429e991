/*
 * Writes the data string under NAME as soon as configure(data) runs, and the private constructor
 * blocks any other creation.
 */
package com.priletro.stat.context

class ProVerticalTransacConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#PRO_VERTICALE_TRANSAC#"

        @JvmStatic
        fun configure(data: String) {
            ProVerticalTransacConfigurator(data).configure()
        }
    }
}
