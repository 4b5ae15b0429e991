/*
 * Reports a tapped business card together with its position and the home section that holds it.
 */
package com.priletro.presentation.scenes.home

import com.priletro.presentation.scenes.localmap.listresponse.BusinessCardUiModel

interface OnBiClickedListener {
    fun onClick(position: Int, item: BusinessCardUiModel, sectionType: HomePageContentSection)
}
