package com.priletro.presentation.ui.compose.admob

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * A Google Mobile Ads banner of the ad unit, loaded once when it is first shown.
 */
@Composable
fun BannerComponent(modifier: Modifier = Modifier, adUnitId: String, hasLiveRampSuite: Boolean, adSize: AdSize) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            AdView(context).apply {
                setAdSize(adSize)
                setAdUnitId(adUnitId)
                loadAd(AdRequest.Builder().build())
            }
        },
    )
}
