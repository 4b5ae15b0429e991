package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.TransactionalListener

/**
 * Lets an adapter be handed a TransactionalListener after it has been constructed.
 */
interface TransactionalAdapter {
    fun setTransactionalListener(listener: TransactionalListener)
}
