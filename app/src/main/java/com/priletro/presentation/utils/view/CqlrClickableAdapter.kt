package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.CqLrClickListener

/**
 * Lets an adapter be handed a CqLrClickListener after it has been constructed.
 */
interface CqlrClickableAdapter {
    fun setCqLrListener(listener: CqLrClickListener)
}
