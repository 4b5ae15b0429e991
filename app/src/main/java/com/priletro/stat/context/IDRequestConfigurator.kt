/*
 * Records a request ID under NAME, and the private constructor makes configure(value) the only
 * entry point.
 */
package com.priletro.stat.context

class IDRequestConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#ID_REQUETE#"

        @JvmStatic
        fun configure(value: String) {
            IDRequestConfigurator(value).configure()
        }
    }
}
