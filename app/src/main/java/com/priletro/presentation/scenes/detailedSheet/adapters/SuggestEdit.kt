/*
 * DetailedSheetItem variant carrying one editionUrl string; equal urls make equal items.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class SuggestEdit(val editionUrl: String) : DetailedSheetItem()
