package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.ContactLinkListener

/**
 * Lets an adapter be handed a ContactLinkListener after it has been constructed.
 */
interface ContactLinkClickableAdapter {
    fun setContactLinkListener(listener: ContactLinkListener)
}
