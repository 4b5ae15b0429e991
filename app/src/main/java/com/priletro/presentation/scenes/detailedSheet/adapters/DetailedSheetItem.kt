package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * One row of the detailed sheet list, or a click payload sent back through the adapter listener.
 * Sealed, so DetailedSheetAdapter's view-type mapping has to name every subtype.
 */
sealed class DetailedSheetItem
