package com.priletro.presentation.scenes.splashscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priletro.domain.resources.usecases.AbTestingUseCase
import com.priletro.domain.screens.onboarding.OnBoardingUseCase
import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.domain.screens.splashscreen.GetConfigurationUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Where the splash screen goes once the configuration is loaded.
 */
enum class SplashScreenRoutes {
    NONE, ON_BOARDING, MAIN, UPDATE
}

/**
 * Loads the remote configuration and the A/B tests, then routes the first start to the onboarding
 * and the later ones to the main screen (or to the update screen when this version is too old).
 */
class SplashScreenViewModel(
    private val getConfigurationUseCase: GetConfigurationUseCase,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val abTestingUseCase: AbTestingUseCase,
    settingsUseCase: SettingsUseCase,
) : ViewModel() {

    private val _navigation: MutableStateFlow<SplashScreenRoutes> = MutableStateFlow(SplashScreenRoutes.NONE)
    val navigation: StateFlow<SplashScreenRoutes>
        get() = _navigation

    fun start() {
        viewModelScope.launch {
            val updateNeeded = getConfigurationUseCase.execute()
            abTestingUseCase.fetch()
            _navigation.value = when {
                updateNeeded -> SplashScreenRoutes.UPDATE
                onBoardingUseCase.shouldShowOnBoarding() -> SplashScreenRoutes.ON_BOARDING
                else -> SplashScreenRoutes.MAIN
            }
        }
    }

}
