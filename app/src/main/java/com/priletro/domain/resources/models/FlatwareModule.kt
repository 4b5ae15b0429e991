/*
 * Passes its string items to SimpleListModule under ModuleType.FLATWARE_COUNT.
 */
package com.priletro.domain.resources.models

data class FlatwareModule(override val items: List<String>) : SimpleListModule(
    ModuleType.FLATWARE_COUNT,
    items
)
