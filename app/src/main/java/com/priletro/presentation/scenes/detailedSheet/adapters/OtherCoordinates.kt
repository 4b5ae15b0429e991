/*
 * Detailed sheet item that groups a list of OtherCoordinate entries into one row.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class OtherCoordinates(
    val coordinates: List<OtherCoordinate>
) : DetailedSheetItem()
