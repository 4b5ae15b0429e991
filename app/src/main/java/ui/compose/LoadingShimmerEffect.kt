package ui.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/**
 * Brush of a loading placeholder: a light band sweeping diagonally over the surface colour. id
 * names the animation (one per placeholder, for the animation inspector).
 */
@Composable
fun loadingShimmerEffect(id: String): Brush = shimmerBrush(id, SHIMMER_WIDTH)

/**
 * Same as loadingShimmerEffect, with a band wide enough for a large image.
 */
@Composable
fun bigLoadingShimmerEffect(id: String): Brush = shimmerBrush(id, BIG_SHIMMER_WIDTH)

@Composable
private fun shimmerBrush(id: String, width: Float): Brush {
    val base = MaterialTheme.colors.onSurface.copy(alpha = 0.08f)
    val highlight = MaterialTheme.colors.onSurface.copy(alpha = 0.16f)
    val translate = rememberInfiniteTransition(label = id).animateFloat(
        initialValue = 0f,
        targetValue = width * 4,
        animationSpec = infiniteRepeatable(tween(DURATION_MS, easing = LinearEasing), RepeatMode.Restart),
        label = id,
    )
    return Brush.linearGradient(
        colors = listOf(base, highlight, base),
        start = Offset(translate.value - width, translate.value - width),
        end = Offset(translate.value, translate.value),
    )
}

private const val SHIMMER_WIDTH = 400f
private const val BIG_SHIMMER_WIDTH = 1000f
private const val DURATION_MS = 1200
