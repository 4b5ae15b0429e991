/*
 * Singleton Koin component whose FeatureFlippingUseCase is resolved lazily from the Koin container
 * the first time it is read.
 */
package com.priletro.stat

import android.app.Activity
import com.priletro.domain.resources.usecases.FeatureFlippingUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AnalyticInspector : KoinComponent {
    private val featureFlipping: FeatureFlippingUseCase by inject()

    fun launch(activity: Activity) {
    }
}
