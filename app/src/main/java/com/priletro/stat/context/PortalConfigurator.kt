/*
 * Wraps a portal ID under NAME, and configure stores VALUE_UNSET for null and returns the
 * configurator without applying it.
 */
package com.priletro.stat.context

class PortalConfigurator (value: String) : ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#ID_PORTAIL#"
        const val VALUE_UNSET = "-1"

        @JvmStatic
        fun configure(value: String?): PortalConfigurator = PortalConfigurator(value ?: VALUE_UNSET)
    }
}
