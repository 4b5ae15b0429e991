/*
 * Stores the given code under NAME at once, and the private constructor leaves configure(value) as
 * the only entry point.
 */
package com.priletro.stat.context

class ProCodeRubriqueConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#PRO_CODE_RUBRIQUE#"

        @JvmStatic
        fun configure(value: String) {
            ProCodeRubriqueConfigurator(value).configure()
        }
    }
}
