/*
 * Applies the EXT_SOURCE parameter with the given value. It can only be reached through the
 * companion, because the constructor is private.
 */
package com.priletro.stat.context

class XtoConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "EXT_SOURCE"

        @JvmStatic
        fun configure(value: String) {
            XtoConfigurator(value).configure()
        }
    }
}
