package com.priletro.presentation.scenes.localmap.listresponse

import com.priletro.presentation.scenes.transactional.TransactionalItem

/**
 * Click on a transactional button of a card.
 */
fun interface TransactionalListener {
    fun onClick(item: TransactionalItem)
}
