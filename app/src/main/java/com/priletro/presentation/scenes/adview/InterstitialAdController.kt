/*
 * Loads and shows a Google Mobile Ads interstitial. It is gated by a feature flag that is read
 * once at construction, and by a timestamp saved through SettingsUseCase. loadInterstitial fetches
 * an ad in the background into a single cached slot and remembers the ad unit resource.
 * showInterstitial uses the saved timestamp to decide whether to show that ad or only run the
 * caller's closure, and it may refresh the timestamp and reload. reset empties the slot and stores
 * a negative timestamp that blocks showing for an hour.
 */
package com.priletro.presentation.scenes.adview

import android.app.Activity

import androidx.annotation.StringRes

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.priletro.domain.resources.usecases.FeatureFlippingUseCase
import com.priletro.domain.screens.settings.SettingsUseCase

import kotlin.math.abs

import timber.log.Timber

class InterstitialAdController(
    private val context: Activity,
    featureFlippingUseCase: FeatureFlippingUseCase,
    private val settingsUseCase: SettingsUseCase
) {

    companion object {
        /**
         * 1_000 * 60 * 60 = 3,600,000 ms; reset() pushes the saved date one such period ahead.
         */
        const val AD_CAPPING_PERIOD = 1_000 * 60 * 60 // TTL 1h in milliseconds
    }

    /**
     * Set only when a load actually starts. showInterstitial reuses it to reload, so it stays null
     * if loadInterstitial was never called or the flag is off.
     */
    private var adUnitId: Int? = null
    private var interstitialAd: InterstitialAd? = null
    private val isAdEnabled: Boolean = featureFlippingUseCase.isInterstitialAdEnabled()

    fun loadInterstitial(@StringRes adUnitId: Int) {
        if (!isAdEnabled) {
            Timber.d("[AD] Interstitial ads are disabled.")
            return
        }

        // Skips the request while an ad is cached. A load still in flight leaves this null, so a
        // repeat call starts a second request.
        if (interstitialAd == null) {
            this.adUnitId = adUnitId
            val adRequest: AdRequest = AdRequest.Builder().build()
            val formatId = context.getString(adUnitId)

            InterstitialAd.load(
                /* context = */ context,
                /* adUnitId = */ formatId,
                /* adRequest = */ adRequest,
                /* loadCallback = */ object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(loadedAd: InterstitialAd) {
                        Timber.d("[AD] loaded $loadedAd.")
                        interstitialAd = loadedAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Timber.e("[AD] failed to load: ${loadAdError.message}")
                        interstitialAd = null
                    }
                }
            )
        }
    }

    fun reset() {
        interstitialAd = null
        // The minus sign marks a reset. showInterstitial then only runs the closure until the time
        // passes the absolute value, which is one hour from now.
        settingsUseCase.setDetailedSheetSavedDate(-(System.currentTimeMillis() + AD_CAPPING_PERIOD))
    }

    fun showInterstitial(closure: () -> Unit) {
        val before = settingsUseCase.getDetailedSheetSavedDate()
        val current = System.currentTimeMillis()

        Timber.d(
            "[AD] before $before current $current delta ${(current - abs(before)) / 1_000 / 60}  1/ ${current > abs(before)} 2/ ${(current - abs(before)) > AD_CAPPING_PERIOD} "
        )

        // Worked case: reset at t=0 stores -3,600,000. At t=1,000,000 nothing is saved and only
        // the closure runs. At t=4,000,000 the time passes abs(before), so 4,000,000 is saved and
        // a reload starts. At t=4,500,000 before is positive and only 500,000 ms old, so control
        // falls through to show the ad.
        if (before < 0 || (current - abs(before)) > AD_CAPPING_PERIOD) {
            if (current > abs(before)) {
                Timber.d("[AD] save ${before / 1_000} > ${current / 1_000}")
                settingsUseCase.setDetailedSheetSavedDate(current)
                adUnitId?.let { loadInterstitial(it) }
            }
            closure()
            return
        }

        // If no ad is loaded yet, nothing is shown and closure is called right away.
        if (interstitialAd == null) {
            closure()
            return
        }
        interstitialAd?.apply {
            // Both callbacks empty the slot before running the closure, so the next
            // loadInterstitial can fetch a fresh ad; nothing reloads automatically here.
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                    closure()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    closure()
                }
            }

            show(context)
        }
    }
}
