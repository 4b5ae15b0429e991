/*
 * Sets the src_format parameter to the given string, going through ParameterConfigurator like its
 * siblings.
 */
package com.priletro.stat.context

class FormatConfigurator private constructor(value: String) :
    ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "src_format"

        @JvmStatic
        fun configure(value: String) {
            FormatConfigurator(value).configure()
        }
    }
}
