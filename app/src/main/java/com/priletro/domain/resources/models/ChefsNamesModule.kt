/*
 * String-list module of chef names, its type always fixed to CHEF.
 */
package com.priletro.domain.resources.models

data class ChefsNamesModule(override val items: List<String>) : SimpleListModule(
    type = ModuleType.CHEF,
    items = items
)
