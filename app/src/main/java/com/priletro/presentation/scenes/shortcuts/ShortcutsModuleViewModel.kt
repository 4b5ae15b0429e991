/*
 * Exposes the user's shortcuts from the use case as a StateFlow and passes shortcut clicks back to
 * the use case. On creation it asks the use case to set up shortcuts if they are needed, with
 * Dispatchers.IO. The list starts empty and skips any emission equal to the previous one.
 */
package com.priletro.presentation.scenes.shortcuts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priletro.domain.resources.models.Shortcut
import com.priletro.domain.screens.home.ShortcutsUseCase
import com.priletro.presentation.utils.launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class ShortcutsModuleViewModel(
    val usecase: ShortcutsUseCase
) : ViewModel() {

    // Keeps the upstream alive for 5 seconds after the last subscriber leaves
    val shortcuts: StateFlow<List<Shortcut>> = usecase.getAllShortCuts()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    init {
        // Started once for each ViewModel instance and not awaited, so shortcuts can emit before
        // this setup ends.
        launch(Dispatchers.IO) {
            usecase.initShortcutsIfNeeded()
        }
    }

    /**
     * ids and clicks go to the use case unchanged, started through the launch helper with
     * Dispatchers.IO in the same way as the setup in init.
     */
    fun onShortcutClicked(ids: List<String>, clicks: Int) {
        launch(Dispatchers.IO) {
            usecase.onShortcutClicked(ids, clicks)
        }
    }
}
