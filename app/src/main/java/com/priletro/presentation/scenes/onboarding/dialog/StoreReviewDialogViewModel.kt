package com.priletro.presentation.scenes.onboarding.dialog

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * "Rate the app" dialog: accepting opens the app's store page, both buttons close the dialog.
 */
class StoreReviewDialogViewModel(private val packageName: String) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    fun onAcceptClicked() {
        _navigation.toRoute(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    fun onHideClicked() {
        _navigation.toRoute(DISMISS)
    }

    companion object {
        /** Navigation value: close the dialog. */
        const val DISMISS = "dismiss"
    }
}
