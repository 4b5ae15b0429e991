/*
 * Stores onboarding progress in shared preferences as the ordinal of the last saved State and maps
 * it back to an enum value.
 */
package com.priletro.domain.screens.onboarding

import com.priletro.domain.resources.repository.SharedPreferenceRepository

class OnBoardingUseCaseImpl(private val sharedPref: SharedPreferenceRepository) : OnBoardingUseCase {

    override fun shouldShowOnBoarding(): Boolean {
        // Saving either ChooseCity or Done ends onboarding, while Introduction or KeepInTouch keep
        // it showing.
        return latestState != OnBoardingUseCase.State.Done && latestState != OnBoardingUseCase.State.ChooseCity
    }

    override fun saveState(state: OnBoardingUseCase.State) {
        sharedPref.saveLong(ON_BOARDING_LATEST_STATE, state.ordinal.toLong())
    }

    override val latestState: OnBoardingUseCase.State
        get() {
            // When nothing has been saved yet, the read falls back to Introduction's ordinal, 0.
            val index = sharedPref.getLong(ON_BOARDING_LATEST_STATE, OnBoardingUseCase.State.Introduction.ordinal.toLong())
            // The stored number is used as an index into values(), so a stored 2 gives ChooseCity.
            return OnBoardingUseCase.State.values()[index.toInt()]
        }

    companion object {
        private const val ON_BOARDING_LATEST_STATE = "on_boarding_latest_state"
    }
}
