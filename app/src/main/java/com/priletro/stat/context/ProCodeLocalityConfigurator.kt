/*
 * Stores a locality code under NAME, substituting EMPTY for null so the variable always holds a
 * marker, and configure applies it immediately.
 */
package com.priletro.stat.context

class ProCodeLocalityConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#PRO_CODE_LOCALITE#"

        private const val EMPTY = "VIDE"

        @JvmStatic
        fun configure(value: String?) =
            ProCodeLocalityConfigurator(value ?: EMPTY).configure()
    }
}
