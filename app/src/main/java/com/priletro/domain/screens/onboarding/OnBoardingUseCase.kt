/*
 * Contract for onboarding progress that is saved and read back as a State.
 */
package com.priletro.domain.screens.onboarding

interface OnBoardingUseCase {
    fun shouldShowOnBoarding(): Boolean

    fun saveState(state: State)

    val latestState: State

    /**
     * States are stored by ordinal, so reordering these entries changes how saved progress is
     * read.
     */
    enum class State {
        Introduction,
        KeepInTouch,
        ChooseCity,
        Done
    }
}
