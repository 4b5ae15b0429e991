/*
 * Backs the discover categories and the onboarding, badge and tooltip flags with shared
 * preferences. Onboarding is read from preferences on each call. Badge and tooltip live in
 * StateFlows seeded from preferences at construction, and clearing one writes to both the flow and
 * preferences. While the current time is before a fixed cutoff, the badge is forced on at
 * construction and removeBadge does nothing.
 */
package com.priletro.domain.screens.discover

import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.repository.AppVersionRepository
import com.priletro.domain.resources.repository.DiscoverConfigurationRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DiscoverConfigurationUseCaseImpl(
    private val repository: DiscoverConfigurationRepository,
    private val sharedPref: SharedPreferenceRepository,
    private val appVersionRepository: AppVersionRepository
) : DiscoverConfigurationUseCase {

    private val showBadge =
        MutableStateFlow(sharedPref.getBoolean(SHOULD_SHOW_BADGE, true))

    /**
     * Runs after showBadge is initialised and before showTooltip, in declaration order, so
     * showBadge must stay declared above this block.
     */
    init {
        // On s'assure que le badge apparaîtra coûte que coûte pour tout le monde jusqu'au 15 avril
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse("2025-04-15")?.let {
            if (Date().before(it)) {
                showBadge.value = true
                sharedPref.saveBoolean(SHOULD_SHOW_BADGE, true)
            }
        }
    }

    /**
     * A new install starts with the tooltip hidden without saving that to preferences; otherwise
     * the stored flag applies, defaulting to shown.
     */
    private val showTooltip = MutableStateFlow(
        if (appVersionRepository.isNewInstall()) false
        else sharedPref.getBoolean(SHOULD_SHOW_TOOLTIP, true)
    )

    /**
     * Defaults to true, so onboarding keeps showing until onboardingShown has run once.
     */
    override fun shouldShowOnboarding(): Boolean =
        sharedPref.getBoolean(SHOULD_SHOW_ONBOARDING, true)

    override fun onboardingShown() {
        sharedPref.saveBoolean(SHOULD_SHOW_ONBOARDING, false)
    }

    override fun shouldShowBadge(): StateFlow<Boolean> = showBadge

    override fun removeBadge() {
        // On supprime le badge après le 15 avril
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse("2025-04-15")?.let { endDay ->
            if (Date().after(endDay)) {
                showBadge.value = false
                sharedPref.saveBoolean(SHOULD_SHOW_BADGE, false)
            }
        }
    }

    override suspend fun getCategories(): Result<List<DiscoverCategory>, Throwable> =
        repository.getDiscoverConfiguration(DEFAULT_VALUE)

    override fun shouldShowTooltip(): StateFlow<Boolean> = showTooltip

    /**
     * Unlike removeBadge, this clears with no condition, and the saved false means later instances
     * also start hidden.
     */
    override fun removeTooltip() {
        showTooltip.value = false
        sharedPref.saveBoolean(SHOULD_SHOW_TOOLTIP, false)
    }

    private companion object {
        const val DEFAULT_VALUE = ""

        // Shared preferences
        const val SHOULD_SHOW_ONBOARDING = "should_show_discovery_onboarding"
        const val SHOULD_SHOW_BADGE = "should_show_discovery_badge"
        const val SHOULD_SHOW_TOOLTIP = "should_show_discovery_tooltip"
    }

}
