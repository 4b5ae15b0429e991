/*
 * Only offers reset, which overwrites NAME with EMPTY_VALUE through the inherited configure(), and
 * nothing here sets any other value.
 */
package com.priletro.stat.context

class SearchShortcutConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#SEARCH_RACCOURCIS#"

        private const val EMPTY_VALUE = ""

        fun reset() = SearchShortcutConfigurator(EMPTY_VALUE).configure()
    }
}
