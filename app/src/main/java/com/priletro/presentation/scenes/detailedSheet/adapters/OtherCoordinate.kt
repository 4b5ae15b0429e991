/*
 * Detailed sheet item describing one other location by id, title and address.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class OtherCoordinate(
    val id: String,
    val title: String,
    val address: String
) : DetailedSheetItem()
