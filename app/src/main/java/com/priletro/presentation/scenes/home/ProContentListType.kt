/*
 * Enumerates the home page business lists, each tying a mnemo string to a title string resource
 * and a search origin type, so a single constant carries everything a section needs to label and
 * tag itself.
 */
package com.priletro.presentation.scenes.home

import androidx.annotation.StringRes
import com.priletro.presentation.R
import com.priletro.stat.tag.hp.SearchOriginType

enum class ProContentListType(val mnemo: String, @StringRes val titleId: Int, val origin: SearchOriginType) {
    FOOD_SHOPS("NEWAPP_COMMBOU-MNEMO", R.string.food_shops, SearchOriginType.COMMERCE_PROXIMITE),
    BEAUTY_SHOPS("NEWAPP_BEAUTE-MNEMO", R.string.beauty_shops, SearchOriginType.BEAUTE),
    RECOMMENDED_RESTAURANTS("NEWAPP_RESTO-MNEMO", R.string.recommended_restaurants, SearchOriginType.RESTO)
}
