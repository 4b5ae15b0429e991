/*
 * Groups optional call, navigate and share actions with a list of TransactionalAction entries,
 * queried by their transactional or messaging flags.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class Actions(
    val call: Call?,
    val navigate: Navigate?,
    val share: Share?,
    val transacs: List<TransactionalAction>,
) : DetailedSheetItem() {

    /**
     * Keeps the first two transactional entries in list order; returns empty if none match.
     */
    fun findTransactional() =
        transacs.filter { it.isTransactional }.take(2)

    fun hasTransactional() =
        transacs.any { it.isTransactional }

    fun findMessaging() =
        transacs.firstOrNull { it.isMessaging }

    fun hasInstantMessaging() =
        transacs.any { it.isMessaging }
}
