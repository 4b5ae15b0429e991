/*
 * Receives an Activity and ignores it; an empty one-argument callback.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.models.Activity

internal object DiscoveryScreenLambda10 : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
    }
}
