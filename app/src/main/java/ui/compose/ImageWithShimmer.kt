package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

/**
 * An image loaded from [imageUrl]: a shimmer while it loads, [placeholder] when it fails. With
 * [withZoom] the loaded image can be pinched to zoom.
 */
@Composable
fun ImageWithShimmer(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: Painter? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    modifierShimmerLoading: Modifier = Modifier,
    modifierShimmerContainer: Modifier = Modifier,
    withZoom: Boolean = false,
) {
    var scale by remember { mutableFloatStateOf(1f) }
    val zoom = rememberTransformableState { zoomChange, _, _ -> scale = (scale * zoomChange).coerceIn(1f, 4f) }
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
    ) {
        when (painter.state) {
            is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Empty -> Box(
                modifier = modifierShimmerContainer
                    .then(modifierShimmerLoading)
                    .background(loadingShimmerEffect("ImageWithShimmer"))
            )
            is AsyncImagePainter.State.Error -> placeholder?.let {
                SubcomposeAsyncImageContent(modifier = imageModifier, painter = it)
            }
            is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent(
                modifier = if (withZoom) {
                    imageModifier
                        .graphicsLayer(scaleX = scale, scaleY = scale)
                        .transformable(zoom)
                } else {
                    imageModifier
                }
            )
        }
    }
}
