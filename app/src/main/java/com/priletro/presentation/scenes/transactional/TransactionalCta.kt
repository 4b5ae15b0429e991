package com.priletro.presentation.scenes.transactional

/**
 * Transactional buttons shown on a business card, in display order.
 */
data class TransactionalCta(val items: List<TransactionalItem>)
