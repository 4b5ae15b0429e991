/*
 * Contract for recording and watching whether the onboarding message should appear.
 */
package com.priletro.domain.screens.onboarding

import kotlinx.coroutines.flow.Flow

interface OnBoardingMessageUseCase {

    fun onBoardingMessageShown()

    fun shouldShowOnBoardingMessage(): Flow<Boolean>
}
