package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.CallItemClickListener

/**
 * Lets an adapter be handed a CallItemClickListener after it has been constructed.
 */
interface PhoneClickableAdapter {
    fun setCallListener(listener: CallItemClickListener)
}
