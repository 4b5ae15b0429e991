/*
 * Holds one home section's business cards along with the list type they belong to.
 */
package com.priletro.presentation.scenes.home

import com.priletro.presentation.scenes.localmap.listresponse.BusinessCardUiModel
import com.priletro.presentation.scenes.localmap.listresponse.LoadingCard

data class ProListModel(
        override val sectionType: HomePageContentSection,
        val contentType: ProContentListType,
        val proList: List<BusinessCardUiModel>
) : ProContentUiModel(sectionType) {

    /**
     * False for an empty list or when the first card is a LoadingCard, so a list that starts with
     * a LoadingCard shows no title until real cards arrive.
     */
    val isTitleVisible get() = proList.isNotEmpty() && proList.first() !is LoadingCard
}
