package com.priletro.app.di

import com.priletro.domain.screens.onboarding.OnBoardingUseCase
import com.priletro.domain.screens.onboarding.OnBoardingUseCaseImpl
import org.koin.dsl.module

val onBoardingModule = module {
    // One shared instance; get() resolves its dependency by type.
    single<OnBoardingUseCase> {
        OnBoardingUseCaseImpl(get())
    }
}
