/*
 * Fills all the available space with the theme's secondary colour and draws a Lottie animation on
 * top of it. The caller supplies an already-loaded composition, whether it plays, and where it is
 * aligned, which defaults to the centre.
 */
package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieAnimation
import com.priletro.ui.R

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun YellowDeleteBackground(
    composition: LottieComposition,
    isPlaying: Boolean,
    alignment: Alignment = Alignment.Center,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.secondary),
    ) {
        // Padding comes before size, so the keyline_4 horizontal inset sits outside the keyline_6
        // square, and alignment positions the padded box as a whole.
        LottieAnimation(
            composition,
            isPlaying = isPlaying,
            modifier = Modifier
                .padding(horizontal = UiKitSize.keyline_4, vertical = 0.dp)
                .size(UiKitSize.keyline_6)
                .align(alignment),
        )
    }
}

@Preview
@Composable
private fun YellowDeleteBackgroundPreview() {
    AppTheme {
        // The composition is loaded synchronously and its value is unwrapped with !!, so the
        // preview only renders when the raw resource parses.
        YellowDeleteBackground(
            composition = LottieCompositionFactory.fromRawResSync(
                LocalContext.current,
                R.raw.clear_anim,
            ).value!!,
            isPlaying = true,
        )
    }
}
