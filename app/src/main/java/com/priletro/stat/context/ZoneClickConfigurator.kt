/*
 * Holds the #NAV_ZONE_CLIC# parameter. Neither factory applies the value itself.
 */
package com.priletro.stat.context

class ZoneClickConfigurator(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "#NAV_ZONE_CLIC#"
        const val LR = "LR"

        @JvmStatic
        fun configure(value: String?): ZoneClickConfigurator {
            return ZoneClickConfigurator("NON")
        }

        /**
         * Builds an instance set to LR. The caller must call configure() on it.
         */
        fun transform(): ZoneClickConfigurator {
            return ZoneClickConfigurator(LR)
        }
    }
}
