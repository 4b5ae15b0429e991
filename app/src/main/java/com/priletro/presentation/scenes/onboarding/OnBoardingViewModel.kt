package com.priletro.presentation.scenes.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.priletro.domain.resources.usecases.LocationUseCase
import com.priletro.domain.screens.onboarding.OnBoardingUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Where the onboarding leaves to (GPS_DIALOG: the location dialog first, the device's location
 * being off).
 */
enum class OnBoardingRoutes {
    HOME, SAVE_MY_CITY, GPS_DIALOG
}

/**
 * The onboarding pages: each "next" saves the page reached, so a later start resumes there; the
 * last page (choosing a city) or a skip ends the onboarding; a skip with the location off asks
 * to turn it on first.
 */
class OnBoardingViewModel(
    private val onBoardingUseCase: OnBoardingUseCase,
    private val locationUseCase: LocationUseCase,
) : ViewModel() {

    enum class State { Introduction, KeepInTouch, ChooseCity }

    enum class ButtonState { Continue, SaveMyCity, Enable, Understand, Later, Start, Skip }

    enum class OnBoardingBackgroundColor { Blue, Red, Purple }

    enum class OnBoardingTheme { Default, Red }

    val states: List<State> = State.values().toList()

    private val selectedPosition = MutableLiveData(
        states.indexOfFirst { it.name == onBoardingUseCase.latestState.name }.coerceAtLeast(0)
    )

    private val backgroundColor: LiveData<OnBoardingBackgroundColor> = selectedPosition.map {
        when (states[it]) {
            State.Introduction -> OnBoardingBackgroundColor.Blue
            State.KeepInTouch -> OnBoardingBackgroundColor.Red
            State.ChooseCity -> OnBoardingBackgroundColor.Purple
        }
    }

    private val theme: LiveData<OnBoardingTheme> = selectedPosition.map {
        if (states[it] == State.KeepInTouch) OnBoardingTheme.Red else OnBoardingTheme.Default
    }

    private val buttonState: LiveData<ButtonState> = selectedPosition.map {
        when (states[it]) {
            State.Introduction -> ButtonState.Start
            State.KeepInTouch -> ButtonState.Continue
            State.ChooseCity -> ButtonState.SaveMyCity
        }
    }

    private val _navigation = MutableSharedFlow<OnBoardingRoutes>(extraBufferCapacity = 1)
    val navigation: SharedFlow<OnBoardingRoutes>
        get() = _navigation

    fun getSelectedPosition(): LiveData<Int> = selectedPosition

    fun getBackgroundColor(): LiveData<OnBoardingBackgroundColor> = backgroundColor

    fun getTheme(): LiveData<OnBoardingTheme> = theme

    fun getButtonState(): LiveData<ButtonState> = buttonState

    fun onNextClicked() {
        val position = selectedPosition.value ?: 0
        if (position < states.lastIndex) {
            val next = states[position + 1]
            onBoardingUseCase.saveState(OnBoardingUseCase.State.valueOf(next.name))
            selectedPosition.value = position + 1
        } else {
            onBoardingUseCase.saveState(OnBoardingUseCase.State.Done)
            _navigation.tryEmit(OnBoardingRoutes.SAVE_MY_CITY)
        }
    }

    fun onSkipClicked() {
        onBoardingUseCase.saveState(OnBoardingUseCase.State.Done)
        _navigation.tryEmit(if (locationUseCase.isGpsEnabled()) OnBoardingRoutes.HOME else OnBoardingRoutes.GPS_DIALOG)
    }
}
