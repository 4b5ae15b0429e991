/*
 * Passes its string items to SimpleListModule under ModuleType.EQUIPMENT.
 */
package com.priletro.domain.resources.models

data class EquipmentModule(override val items: List<String>) : SimpleListModule(
    ModuleType.EQUIPMENT,
    items
)
