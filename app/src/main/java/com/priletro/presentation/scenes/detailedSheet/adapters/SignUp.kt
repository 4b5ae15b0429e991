/*
 * DetailedSheetItem variant carrying one url string; equal urls make equal items.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class SignUp(val url: String) : DetailedSheetItem()
