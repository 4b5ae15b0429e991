package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.OnItemFocusChangeListener

/**
 * Lets an adapter be handed an OnItemFocusChangeListener after it has been constructed.
 */
interface FocusableItemAdapter {
    fun setFocusableListener(listener: OnItemFocusChangeListener)
}
