/*
 * Simple list module tagged SPECIALTY whose items are plain strings.
 */
package com.priletro.domain.resources.models

data class SpecialtyModule(override val items: List<String>) : SimpleListModule(ModuleType.SPECIALTY, items)
