/*
 * Sets the NAME context variable to a caller value or to one of three fixed markers, and every
 * factory builds a configurator and applies it at once via configure().
 */
package com.priletro.stat.context

class HomeCityConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#NAV_HP_VILLE#"

        private const val EMPTY = "HP_VIDE"
        private const val USE_LOCATION = "HP_PROXI"
        private const val CITY = "HP_VILLE"

        /**
         * A null value is stored as EMPTY.
         */
        @JvmStatic
        fun configure(value: String?) =
            HomeCityConfigurator(value ?: EMPTY).configure()

        @JvmStatic
        fun configureLocation() =
            HomeCityConfigurator(USE_LOCATION).configure()

        @JvmStatic
        fun configureCity() =
            HomeCityConfigurator(CITY).configure()
    }
}
