package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.Shortcut
import kotlinx.coroutines.flow.Flow

interface ShortcutsRepository {
    fun getAllShortCuts(): Flow<List<Shortcut>>
    fun save(items: List<Shortcut>)
    fun update(ids: List<String>, clicks: Int)
    fun isInitialized(): Boolean
    fun initShortcuts()
}
