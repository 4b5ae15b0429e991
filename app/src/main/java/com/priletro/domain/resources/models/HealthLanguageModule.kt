/*
 * Wraps a list of strings as a simple list module typed HEALTHLANGUAGE.
 */
package com.priletro.domain.resources.models

data class HealthLanguageModule(
    override val items: List<String>
) : SimpleListModule(ModuleType.HEALTHLANGUAGE, items)
