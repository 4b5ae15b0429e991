/*
 * Turns a boolean into the #USER_HISTORIC# parameter value, writing AGREE for true and REFUSED for
 * false.
 */
package com.priletro.stat.context

class HistoricConfigurator(value: String) : ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#USER_HISTORIC#"
        const val AGREE = "OUI"
        const val REFUSED = "NON"

        @JvmStatic
        fun configure(value: Boolean) {
            HistoricConfigurator(if (value) AGREE else REFUSED).configure()
        }
    }
}
