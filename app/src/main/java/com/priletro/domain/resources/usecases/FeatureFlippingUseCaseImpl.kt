package com.priletro.domain.resources.usecases

import com.priletro.domain.resources.repository.ApplicationSettingsRepository

class FeatureFlippingUseCaseImpl(
    private val applicationSettingsRepository: ApplicationSettingsRepository,
) : FeatureFlippingUseCase {

    override fun isInterstitialAdEnabled(): Boolean =
        applicationSettingsRepository.getSetting(INTERSTITIAL_AD_KEY, false).isActivated

    companion object {
        const val INTERSTITIAL_AD_KEY = "interstitial_ad_enabled"
    }
}
