/*
 * Follows the same pattern for #NAV_ETAT_LR#, with the values MINI, CARTE and FULL. The
 * constructor is private, so instances can only come from the companion.
 */
package com.priletro.stat.context

class StateLrConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "#NAV_ETAT_LR#"
        private const val MINI = "MINI"
        private const val CARTE = "CARTE"
        private const val FULL = "FULL"

        /**
         * Returns an instance that has not been applied. The three configureX helpers build and
         * apply in one call, and configureCard sends CARTE.
         */
        @JvmStatic
        fun configure(value: String): StateLrConfigurator {
            return StateLrConfigurator(value)
        }

        fun configureMini() {
            StateLrConfigurator(MINI).configure()
        }

        fun configureCard() {
            StateLrConfigurator(CARTE).configure()
        }

        fun configureFull() {
            StateLrConfigurator(FULL).configure()
        }
    }
}
