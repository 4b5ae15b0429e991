/*
 * Declares the discover screen configuration: fetching categories, a one-shot onboarding flag, and
 * badge and tooltip flags exposed as StateFlow, each paired with a call that clears it.
 */
package com.priletro.domain.screens.discover

import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.domain.resources.models.Result
import kotlinx.coroutines.flow.StateFlow

interface DiscoverConfigurationUseCase {
    suspend fun getCategories(): Result<List<DiscoverCategory>, Throwable>
    fun shouldShowOnboarding(): Boolean
    fun onboardingShown()
    fun shouldShowBadge(): StateFlow<Boolean>
    fun removeBadge()
    fun shouldShowTooltip(): StateFlow<Boolean>
    fun removeTooltip()
}
