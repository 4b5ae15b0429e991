/*
 * Detail-sheet item pairing an ad slot's string id with its AdType.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.presentation.scenes.adview.AdType

data class AdBannerItem(
    val id: String,
    val adType: AdType
) : DetailedSheetItem()
