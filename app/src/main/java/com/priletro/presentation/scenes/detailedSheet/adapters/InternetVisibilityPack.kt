/*
 * Sheet item holding three URL strings, of which only imagePlayerUrl may be null.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class InternetVisibilityPack(
	val imagePlayerUrl : String?,
	val homePviUrl : String,
	val videoUrl : String
): DetailedSheetItem()
