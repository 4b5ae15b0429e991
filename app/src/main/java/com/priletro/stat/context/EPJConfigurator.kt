/*
 * Sets the #PRO_EPJ# parameter to a given string through a private constructor reached only by
 * configure.
 */
package com.priletro.stat.context

class EPJConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#PRO_EPJ#"

        @JvmStatic
        fun configure(value: String) {
            EPJConfigurator(value).configure()
        }
    }
}
