package com.priletro.presentation.ui.compose.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * Clip comes before background so the primary color fills only the circle. It shows through
 * wherever the image is transparent or absent.
 */
@Composable
fun RoundedImage(
    url: String?,
    modifier: Modifier = Modifier,
    placeHolder: @Composable () -> Unit = { ImagePlaceHolder() }
) = ImageWithPlaceHolder(
    painter = rememberAsyncImagePainter(url),
    placeholder = placeHolder,
    contentDescription = "",
    modifier = modifier
        .fillMaxSize()
        .clip(CircleShape)
        .background(MaterialTheme.colors.primary),
    contentScale = ContentScale.Crop
)

@Composable
fun ImageWithPlaceHolder(
    painter: AsyncImagePainter,
    placeholder: @Composable () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Box draws children in order, so the placeholder sits on top of the image.
        // matchParentSize keeps the image from setting the Box size, which comes from the
        // modifier.
        Image(
            painter,
            contentDescription,
            Modifier.matchParentSize(),
            alignment,
            contentScale,
            alpha,
            colorFilter
        )
        // The placeholder is shown while the image is loading or failed to load
        val visible = when (painter.state) {
            is AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Success -> false
            is AsyncImagePainter.State.Loading,
            is AsyncImagePainter.State.Error -> true
        }
        // This when is exhaustive over the painter states, so a new state type fails to compile
        // until it is handled here. Empty hides the placeholder too.
        AnimatedVisibility(
           visible
        ) {
            placeholder()
        }
    }
}

@Composable
fun RoundedUserImage(url: String?, modifier: Modifier = Modifier) {
    // Blank strings become null, so empty and missing URLs reach the painter the same way.
    RoundedImage(
        url = url.takeIf { !it.isNullOrBlank() },
        modifier = modifier.size(UiKitSize.keyline_8),
        placeHolder = { ImagePlaceHolder() }
    )
}

@Composable
fun RoundedUserImageLarge(url: String?, modifier: Modifier = Modifier) {
    RoundedImage(
        url = url.takeIf { !it.isNullOrBlank() },
        modifier = modifier.size(UiKitSize.keyline_12),
        placeHolder = {
            ImagePlaceHolder(
                iconSize = UiKitSize.keyline_9,
                iconTint = Color.Black.copy(0.5f),
                iconPadding = UiKitSize.keyline_0x3
            )
        }
    )
}

/**
 * Covers a null, an empty and a non-URL string for both sizes.
 */
@Composable
fun RoundedImagePreview() {
    YellowTheme {
        Column(Modifier.fillMaxSize().background(Color.White), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            RoundedUserImage(url = null)
            RoundedUserImage(url = "")
            RoundedUserImage(url = "data")
            RoundedUserImageLarge(url = null)
            RoundedUserImageLarge(url = "")
            RoundedUserImageLarge(url = "data")
        }
    }
}
