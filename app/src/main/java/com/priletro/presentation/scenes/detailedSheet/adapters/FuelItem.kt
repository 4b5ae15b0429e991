package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.FuelUiModel

/**
 * Fuel prices of a gas station.
 */
data class FuelItem(val fuels: List<FuelUiModel>) : DetailedSheetItem()
