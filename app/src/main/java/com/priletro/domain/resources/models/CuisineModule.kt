package com.priletro.domain.resources.models

/**
 * The cuisines a restaurant serves, as a simple list.
 */
data class CuisineModule(override val items: List<String>) : SimpleListModule(ModuleType.CUISINE, items)
