package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.SuperProClickListener

/**
 * Lets an adapter be handed a SuperProClickListener after it has been constructed.
 */
interface SuperProClickableAdapter {
    fun setSuperProListener(listener: SuperProClickListener)
}
