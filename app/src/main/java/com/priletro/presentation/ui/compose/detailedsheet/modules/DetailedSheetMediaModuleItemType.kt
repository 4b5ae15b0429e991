/*
 * Enumerates two item kinds, add-new and medias, for the sheet's slideshow module.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

internal enum class DetailedSheetMediaModuleItemType { SLIDESHOW_ADD_NEW, SLIDESHOW_MEDIAS }
