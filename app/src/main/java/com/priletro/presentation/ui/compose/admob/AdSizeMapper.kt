package com.priletro.presentation.ui.compose.admob

import com.google.android.gms.ads.AdSize
import com.priletro.domain.resources.models.HomeAdSize

fun HomeAdSize.toAdSize(): AdSize = when (this) {
    HomeAdSize.BANNER -> AdSize.BANNER
    HomeAdSize.LARGE_BANNER -> AdSize.LARGE_BANNER
    HomeAdSize.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
    HomeAdSize.FULL_BANNER -> AdSize.FULL_BANNER
    HomeAdSize.LEADERBOARD -> AdSize.LEADERBOARD
}
