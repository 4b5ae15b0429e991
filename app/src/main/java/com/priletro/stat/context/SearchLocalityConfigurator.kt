/*
 * Sets NAME to a caller-given locality or to the fixed CARTO marker, and both factories build a
 * configurator and apply it immediately.
 */
package com.priletro.stat.context

class SearchLocalityConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#SEARCH_LOCALITE#"

        const val CARTO = "CARTO"

        @JvmStatic
        fun configure(value: String) {
            SearchLocalityConfigurator(value).configure()
        }

        fun configureFromCarto() {
            SearchLocalityConfigurator(CARTO).configure()
        }
    }
}
