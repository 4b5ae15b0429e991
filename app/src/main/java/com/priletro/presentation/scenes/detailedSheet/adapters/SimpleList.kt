/*
 * DetailedSheetItem variant with an optional title and a list of strings, which may be empty.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class SimpleList(val title: String?, val items: List<String>) : DetailedSheetItem()
