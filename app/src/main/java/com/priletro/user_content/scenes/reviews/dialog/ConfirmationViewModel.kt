package com.priletro.user_content.scenes.reviews.dialog

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.models.ContributiveType
import com.priletro.user_content.scenes.reviews.ContributiveRouter

/**
 * The confirmation after a review or pictures were sent. state is 1 when the contribution was
 * accepted, 2 when the account must be validated first (the second button opens the mail app).
 */
class ConfirmationViewModel(
    val state: Int,
    val origin: ContributiveType,
    private val router: ContributiveRouter
) : ViewModel() {

    val stateMessage = MediatorLiveData<Int>().apply { value = state }

    fun close() {
        router.close()
    }

    fun openMailApp() {
        router.openMailApp()
        router.close()
    }
}
