package com.priletro.presentation.scenes.onboarding.dialog

/**
 * Exits of the background location dialog; BackgroundGeolocDialogRouterImpl implements them for
 * the dialog shown over the home.
 */
interface BackgroundGeolocDialogRouter {
    fun toGpsDialog()
    fun dismissDialogAllowingStateLoss()
}
