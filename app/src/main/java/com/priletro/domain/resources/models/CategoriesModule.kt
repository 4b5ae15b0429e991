/*
 * String-list module whose type is always fixed to CATEGORY.
 */
package com.priletro.domain.resources.models

data class CategoriesModule(override val items: List<String>) : SimpleListModule(
    type = ModuleType.CATEGORY,
    items = items
)
