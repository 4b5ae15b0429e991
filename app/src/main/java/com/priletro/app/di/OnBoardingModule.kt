/*
 * Registers onboarding with Koin: one shared use case, plus a view model factory that receives it
 * and a location use case, both resolved by type.
 */
package com.priletro.app.di

import com.priletro.domain.screens.onboarding.OnBoardingUseCase
import com.priletro.domain.screens.onboarding.OnBoardingUseCaseImpl
import com.priletro.presentation.scenes.onboarding.OnBoardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onBoardingModule = module {
    // One shared instance; get() resolves its dependency by type.
    single<OnBoardingUseCase> {
        OnBoardingUseCaseImpl(get())
    }
    // viewModel scopes each instance to its owner, unlike single; locationUseCase is not
    // registered here, so another loaded module must provide it.
    viewModel { OnBoardingViewModel(onBoardingUseCase = get(), locationUseCase = get()) }
}
