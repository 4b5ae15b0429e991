package com.priletro.domain.resources.usecases

interface FeatureFlippingUseCase {
    fun isInterstitialAdEnabled(): Boolean
}
