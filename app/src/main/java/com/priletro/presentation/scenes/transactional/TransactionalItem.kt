package com.priletro.presentation.scenes.transactional

import com.priletro.domain.resources.models.TransactionalType

/**
 * One transactional button of a business card: its kind and the page it opens.
 */
data class TransactionalItem(
    val type: TransactionalType,
    val url: String,
    val codeEtab: String,
)
