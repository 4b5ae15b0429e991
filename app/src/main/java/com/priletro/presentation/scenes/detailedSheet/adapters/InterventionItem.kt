/*
 * Sheet item for one entry, with a nullable parentId; price, discount, duration and reducedPrice
 * are plain Ints, and none of them is computed here.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class InterventionItem(
	val id : String,
	val parentId : String?,
	val label: String,
	val description : String ,
	val price: Int,
	val discount: Int,
	val duration: Int,
	val codeEtab: String,
	val proName: String,
	val proAddress: String,
	val reducedPrice: Int
) : DetailedSheetItem()
