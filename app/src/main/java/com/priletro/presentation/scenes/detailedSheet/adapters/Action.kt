/*
 * Sealed base for detail-sheet items that are actions; Call is one subtype.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

sealed class Action : DetailedSheetItem()
