/*
 * Plays the raw clear_anim Lottie animation at a square size of UiKitSize.keyline_6.
 */
package com.priletro.presentation.ui.utils

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import com.priletro.presentation.R

import ui.theme.UiKitSize

/**
 * Delete animation
 */
@Composable
fun DeleteAnimation() {
    val composition =
        rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.clear_anim))
    // composition.value is null while the raw resource is still loading, and LottieAnimation takes
    // that null and draws nothing until the composition is ready.
    LottieAnimation(
        composition = composition.value,
        modifier = Modifier
            .size(UiKitSize.keyline_6))
}
