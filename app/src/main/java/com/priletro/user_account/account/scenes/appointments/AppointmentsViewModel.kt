package com.priletro.user_account.account.scenes.appointments

import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.presentation.utils.launch
import com.priletro.user_account.account.scenes.models.AppointmentUiModel
import com.priletro.user_account.account.scenes.models.toUiModel
import com.priletro.user_account.domain.usecase.AppointmentsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's upcoming and past appointments; null until loaded, empty on failure.
 */
class AppointmentsViewModel(private val useCase: AppointmentsUseCase) : ViewModel() {

    private val _upcoming = MutableStateFlow<List<AppointmentUiModel>?>(null)
    val upcoming: StateFlow<List<AppointmentUiModel>?> = _upcoming
    private val _past = MutableStateFlow<List<AppointmentUiModel>?>(null)
    val past: StateFlow<List<AppointmentUiModel>?> = _past

    fun load() {
        launch { _upcoming.value = appointments(past = false) }
        launch { _past.value = appointments(past = true) }
    }

    private suspend fun appointments(past: Boolean): List<AppointmentUiModel> =
        when (val result = useCase.getAppointments(past)) {
            is Success -> result.value.map { it.toUiModel() }
            is Failure -> emptyList()
        }
}
