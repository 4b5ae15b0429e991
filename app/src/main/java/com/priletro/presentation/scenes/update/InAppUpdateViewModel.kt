package com.priletro.presentation.scenes.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.repository.InAppUpdateRepository
import java.util.Date

/**
 * The in-app update shown over the map. The status holds the store's install status codes
 * (see [UpdateBindingAdapters]); it stays empty until an update is being installed.
 */
class InAppUpdateViewModel(
    private val inAppUpdateRepository: InAppUpdateRepository,
) : ViewModel() {

    private val liveUpdateStatus = MutableLiveData<Int>()

    fun getLiveUpdateStatus(): LiveData<Int> = liveUpdateStatus

    fun completeUpdate() {
        liveUpdateStatus.value = UpdateBindingAdapters.INSTALLING
    }

    fun onSuccessfulInstall() {
        inAppUpdateRepository.recordDateAsLastInAppUpdate(Date())
        liveUpdateStatus.value = null
    }
}
