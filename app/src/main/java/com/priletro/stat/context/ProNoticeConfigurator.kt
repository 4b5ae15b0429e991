/*
 * Stores the given value under NAME immediately, and the private constructor makes
 * configure(value) the only entry point.
 */
package com.priletro.stat.context

class ProNoticeConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#PRO_AVIS#"

        @JvmStatic
        fun configure(value: String) {
            ProNoticeConfigurator(value).configure()
        }
    }
}
