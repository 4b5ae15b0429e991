/*
 * Builds a ParameterConfigurator named FD_REQUEST_ID for the given value and runs its configure()
 * straight away.
 */
package com.priletro.stat.context

class DetailledSheetRequestIDConfigurator private constructor(value: String) : ParameterConfigurator(
    NAME, value
) {
    companion object {

        const val NAME = "FD_REQUEST_ID"

        @JvmStatic
        fun configure(value: String) {
            DetailledSheetRequestIDConfigurator(value).configure()
        }
    }
}
