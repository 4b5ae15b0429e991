/*
 * Applies the data string under NAME at once, and with a private constructor configure(data) is
 * the sole entry point.
 */
package com.priletro.stat.context

class ProPartnerTransacConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#PRO_PARTENAIRE_TRANSAC#"

        @JvmStatic
        fun configure(data: String) {
            ProPartnerTransacConfigurator(data).configure()
        }
    }
}
