/*
 * Loads one upcoming appointment by id into item on creation and turns user actions into events on
 * navigation. route and call read item's current value, so they emit nothing until the background
 * load has posted a model, or if it posted null. close and openMailApp always emit.
 */
package com.priletro.user_account.account.scenes.appointments

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.OpenMailApp
import com.priletro.presentation.utils.PopBackStack
import com.priletro.presentation.utils.RouteParams
import com.priletro.presentation.utils.asAndroidLocation
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.launch
import com.priletro.presentation.utils.toRoute
import com.priletro.user_account.account.scenes.models.DetailedAppointmentUiModel
import com.priletro.user_account.account.scenes.models.toDetailedUiModel
import com.priletro.user_account.domain.usecase.AppointmentsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DetailedAppointmentViewModel(
    id: Long,
    private val useCase: AppointmentsUseCase
) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    private val _item = MutableLiveData<DetailedAppointmentUiModel?>(null)
    val item: LiveData<DetailedAppointmentUiModel?> = _item

    init {
        // postValue is used rather than setValue because this block runs on the IO dispatcher, off
        // the main thread.
        launch(Dispatchers.IO) {
            val appointment = useCase.getUpcomingAppointment(id)
            // When the use case finds nothing, item stays null.
            val detailedAppointmentModel = appointment?.toDetailedUiModel()
            _item.postValue(detailedAppointmentModel)
        }
    }

    fun close() {
        _navigation.toRoute(PopBackStack())
    }

    fun route() {
        // No route is emitted when the model or its location is missing.
        item.value?.location?.let {
            _navigation.toRoute(RouteParams(startLocation = null, destination = it.asAndroidLocation()))
        }
    }

    fun call() {
        item.value?.phone?.let {
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null)).apply {
                // Lets the dial Intent be started from a non-Activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            _navigation.toRoute(intent)
        }

    }

    fun openMailApp() {
        // The analytics tag is sent before the navigation event.
        EmailAccountClick.send()
        _navigation.toRoute(OpenMailApp())
    }
}
