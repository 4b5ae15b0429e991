/*
 * Sets the #AUTOCOMPLETEOU# parameter from a serialized AutoCompleteStatData, or resets it to its
 * own name.
 */
package com.priletro.stat.context

class AutoCompleteWhereConfigurator private constructor(value: String) :
    ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#AUTOCOMPLETEOU#"

        @JvmStatic
        fun configure(data: AutoCompleteStatData) {
            AutoCompleteWhereConfigurator(data.toString()).configure()
        }

        /**
         * Like the What variant, reset passes NAME itself as the value.
         */
        fun reset() {
            AutoCompleteWhereConfigurator(NAME).configure()
        }
    }
}
