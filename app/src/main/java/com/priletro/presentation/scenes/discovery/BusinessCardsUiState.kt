/*
 * Holds the business cards and activities for the discovery scene, plus a visibility flag.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.models.Activity
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem

/**
 * Every field has a default, so an empty, visible state needs no arguments.
 */
data class BusinessCardsUiState(
    val businessCards: List<ResponseListItem.CompleteBusinessCardUiModel> = listOf(),
    val activities: List<Activity> = listOf(),
    val isVisible: Boolean = true
) {
}
