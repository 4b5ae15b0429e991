/*
 * Registers with Koin the splash and update screen view models, plus a factory that builds the A/B
 * testing use case from a repository resolved by the container.
 */
package com.priletro.app.di

import com.priletro.domain.resources.repository.AbTestingRepository
import com.priletro.domain.resources.usecases.AbTestingImpl
import com.priletro.domain.resources.usecases.AbTestingUseCase
import com.priletro.domain.screens.onboarding.OnBoardingUseCase
import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.domain.screens.splashscreen.GetConfigurationUseCase
import com.priletro.presentation.scenes.splashscreen.SplashScreenViewModel
import com.priletro.presentation.scenes.update.UpdateScreenViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashScreenModule = module {

    viewModel {
        // Each get() is resolved from the Koin graph when the view model is created, so all four
        // use cases must have definitions or creation fails.
        SplashScreenViewModel(
            getConfigurationUseCase = get<GetConfigurationUseCase>(),
            onBoardingUseCase = get<OnBoardingUseCase>(),
            abTestingUseCase = get<AbTestingUseCase>(),
            settingsUseCase = get<SettingsUseCase>(),
        )
    }

    viewModel {
        UpdateScreenViewModel()
    }

    // factory yields a new AbTestingImpl on every resolution, including each SplashScreenViewModel
    // creation.
    factory<AbTestingUseCase> { AbTestingImpl(abTestingRepository = get<AbTestingRepository>()) }
}
