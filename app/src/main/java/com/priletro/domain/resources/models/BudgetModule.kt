/*
 * Passes its overridden type and items straight to the SimpleListModule constructor.
 */
package com.priletro.domain.resources.models

data class BudgetModule(
    override val type: ModuleType,
    override val items: List<String>
) : SimpleListModule(type, items)
