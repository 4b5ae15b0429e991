/*
 * Lets the developer settings screen ask to close, using the same navigation model as the about
 * screen. The flow starts at the no-argument AboutNavigation. back() replaces it with the CLOSE
 * route, and nothing in this class resets it afterwards.
 */
package com.priletro.presentation.scenes.settings.dev

import androidx.lifecycle.ViewModel

import com.priletro.presentation.scenes.settings.about.AboutNavigation
import com.priletro.presentation.scenes.settings.about.AboutRoutes

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DevSettingsViewModel : ViewModel() {

    private val _navigation: MutableStateFlow<AboutNavigation> = MutableStateFlow(AboutNavigation())
    val navigation: StateFlow<AboutNavigation>
        get() = _navigation

    fun back() {
        _navigation.value = AboutNavigation(route = AboutRoutes.CLOSE)
    }
}
