/*
 * Wraps a list of strings as a simple list module typed GUESTNUMBER.
 */
package com.priletro.domain.resources.models

data class GuestNumberModule(
    override val items: List<String>
) : SimpleListModule(ModuleType.GUESTNUMBER, items)
