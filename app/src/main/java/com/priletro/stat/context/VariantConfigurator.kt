/*
 * Applies the src_variant parameter with the given value in one call. The private constructor
 * makes the companion the only entry point.
 */
package com.priletro.stat.context

class VariantConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "src_variant"

        @JvmStatic
        fun configure(value: String) {
            VariantConfigurator(value).configure()
        }
    }
}
