/*
 * Empty sealed subtype of DetailedSheetItem, so only its declared subclasses can extend it.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

sealed class Information : DetailedSheetItem() {
}
