/*
 * Groups a list of fuels into a sheet module typed FUEL.
 */
package com.priletro.domain.resources.models

data class FuelModule(
    val fuels: List<Fuel>
) : DetailedSheetModule(
    type = ModuleType.FUEL
)
