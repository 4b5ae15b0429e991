package com.priletro.presentation.scenes.localmap.listresponse

/**
 * A card of a horizontal professional list (home modules): a loaded card or its placeholder.
 */
sealed class BusinessCardUiModel

/**
 * Placeholder card shown while a list loads.
 */
data object LoadingCard : BusinessCardUiModel()
