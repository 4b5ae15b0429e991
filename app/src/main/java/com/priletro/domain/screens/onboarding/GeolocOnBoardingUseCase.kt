/*
 * Contract for location onboarding: a persisted shown-flag plus a stream of tooltip visibility.
 */
package com.priletro.domain.screens.onboarding

import kotlinx.coroutines.flow.Flow

interface GeolocOnBoardingUseCase {

    fun onBoardingShown()

    fun shouldShowOnBoarding(): Boolean

    fun shouldShowToolTip(): Flow<Boolean>
}
