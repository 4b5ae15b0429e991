/*
 * A simple list module of strings, always set to the DIPLOMA type.
 */
package com.priletro.domain.resources.models

data class DiplomaModule(
    override val items: List<String>
) : SimpleListModule(
    type = ModuleType.DIPLOMA,
    items = items
)
