package com.priletro.presentation.scenes.localmap.listresponse

import com.priletro.domain.resources.models.ContactLinkUiModel

/**
 * Click on the contact link of a card.
 */
fun interface ContactLinkListener {
    fun onClick(item: ContactLinkUiModel)
}
