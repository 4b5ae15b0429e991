/*
 * Detail-sheet item with no payload, shared as a single instance.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data object ActivitiesPreview : DetailedSheetItem()
