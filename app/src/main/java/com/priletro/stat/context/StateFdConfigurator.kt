/*
 * Wraps the #NAV_ETAT_FD# parameter. The companion either builds an instance for a value the
 * caller chooses or applies one of three fixed values (MINI, MIDDLE or FULL) straight away.
 */
package com.priletro.stat.context

class StateFdConfigurator(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "#NAV_ETAT_FD#"
        private const val MINI = "MINI"
        private const val MIDDLE = "MIDDLE"
        private const val FULL = "FULL"

        /**
         * Only builds the object. The caller still has to call the inherited no-argument
         * configure() on it to apply the value.
         */
        @JvmStatic
        fun configure(value: String): StateFdConfigurator {
            return StateFdConfigurator(value)
        }

        fun configureMini() {
            StateFdConfigurator(MINI).configure()
        }

        fun configureMiddle() {
            StateFdConfigurator(MIDDLE).configure()
        }

        fun configureFull() {
            StateFdConfigurator(FULL).configure()
        }
    }
}
