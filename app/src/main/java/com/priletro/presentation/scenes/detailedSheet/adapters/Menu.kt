/*
 * Detailed-sheet item holding a menu title, an Int icon and the menu's sections.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class Menu(
    val title: String,
    val icon: Int,
    val sections: List<MenuSection>
) : DetailedSheetItem()
