package com.priletro.domain.screens.home

import com.priletro.domain.resources.models.Shortcut
import com.priletro.domain.resources.repository.ShortcutsRepository
import kotlinx.coroutines.flow.Flow

/**
 * The search shortcuts of the home module and the widget, ordered by clicks.
 */
class ShortcutsUseCase(private val repository: ShortcutsRepository) {

    fun getAllShortCuts(): Flow<List<Shortcut>> = repository.getAllShortCuts()

    /**
     * Seeds the default shortcuts the first time.
     */
    fun initShortcutsIfNeeded() {
        if (!repository.isInitialized()) {
            repository.initShortcuts()
        }
    }

    /**
     * A click counts one more than the clicks the shortcut had.
     */
    fun onShortcutClicked(ids: List<String>, clicks: Int) {
        repository.update(ids, clicks + 1)
    }
}
