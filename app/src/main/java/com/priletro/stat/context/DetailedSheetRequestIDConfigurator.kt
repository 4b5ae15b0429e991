/*
 * Sets the FD_REQUEST_ID parameter; unlike its siblings, the name has no surrounding # marks.
 */
package com.priletro.stat.context

class DetailedSheetRequestIDConfigurator private constructor(value: String) :
    ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "FD_REQUEST_ID"

        @JvmStatic
        fun configure(value: String) {
            DetailedSheetRequestIDConfigurator(value).configure()
        }
    }
}
