package com.priletro.presentation.scenes.update

import androidx.lifecycle.ViewModel
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The view model of the update screen (update_screen_fragment): its button leads to the app's
 * store page.
 */
class UpdateScreenViewModel : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    fun onUpdateClicked() {
        _navigation.toRoute(STORE)
    }

    companion object {
        /** Navigation value: the app's page in the store. */
        const val STORE = "store"
    }
}
