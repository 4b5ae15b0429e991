/*
 * Decides whether the onboarding message should appear, from a stored preference flag and the
 * current response list. onBoardingMessageShown stores true under the key, and after that
 * shouldShowOnBoardingMessage yields false.
 */
package com.priletro.domain.screens.onboarding

import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.domain.screens.responselist.ResponseListUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class OnBoardingMessageUseCaseImpl(
    private val sharedPref: SharedPreferenceRepository,
    private val responseListUseCase: ResponseListUseCase
) : OnBoardingMessageUseCase {

    override fun onBoardingMessageShown() {
        sharedPref.saveBoolean(ON_BOARDING_MESSAGE_SHOWN_KEY, true)
    }

    override fun shouldShowOnBoardingMessage(): Flow<Boolean> {
        // flowOf emits one value computed when this is called, so later changes to the flag or the
        // response list need a new call.
        return flowOf(
            !sharedPref.getBoolean(ON_BOARDING_MESSAGE_SHOWN_KEY, ON_BOARDING_MESSAGE_SHOWN_DEFAULT)
                    && responseListUseCase.getCurrentResponseList().value != null
        )
    }

    companion object {
        private const val ON_BOARDING_MESSAGE_SHOWN_KEY = "on_boarding_message_shown"
        private const val ON_BOARDING_MESSAGE_SHOWN_DEFAULT = false
    }
}
