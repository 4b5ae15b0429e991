/*
 * Sets the #AUTOCOMPLETE# parameter on the shared stat context, either to a serialized
 * AutoCompleteStatData or back to the bare name.
 */
package com.priletro.stat.context

class AutoCompleteWhatConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#AUTOCOMPLETE#"
        /**
         * These values match the 0/1 that AutoCompleteStatData writes for its s field.
         */
        const val AUTOCOMPLETE_NOT_REQUESTED = 0
        const val AUTOCOMPLETE_REQUESTED = 1

        @JvmStatic
        fun configure(data: AutoCompleteStatData) {
            AutoCompleteWhatConfigurator(data.toString()).configure()
        }

        fun reset() {
            // reset passes NAME as the value as well as the name.
            AutoCompleteWhatConfigurator(NAME).configure()
        }
    }
}
