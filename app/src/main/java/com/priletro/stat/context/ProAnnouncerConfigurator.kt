/*
 * Turns a boolean into ANNOUNCER (true) or NOT_ANNOUNCER (false) and stores it under NAME at once,
 * so callers cannot pass other strings.
 */
package com.priletro.stat.context

class ProAnnouncerConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#PRO_ANNONCEUR#"

        const val ANNOUNCER = "OUI"
        const val NOT_ANNOUNCER = "NON"

        @JvmStatic
        fun configure(value: Boolean) {
            ProAnnouncerConfigurator(if (value) ANNOUNCER else NOT_ANNOUNCER).configure()
        }
    }
}
