package ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import com.priletro.presentation.ui.compose.core.ImageWithPlaceHolder
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * The caller's modifier comes first, so any size it sets limits the fillMaxSize that follows;
 * clipping after sizing makes the circle match the final bounds, and Crop fills it without gaps.
 */
@Composable
fun RoundedImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeHolder: @Composable () -> Unit = {}
) {
    ImageWithPlaceHolder(
        painter = rememberAsyncImagePainter(url),
        placeholder = placeHolder,
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .fillMaxSize()
            .clip(CircleShape),
    )
}

@Composable
fun RoundedUserImage(
    modifier: Modifier = Modifier,
    url: String? = null,
    contentDescription: String? = null,
) {
    RoundedImage(
        url = if (url.isNullOrBlank()) null else url,
        modifier = modifier
            .size(UiKitSize.keyline_8)
            .testTag("review_avatar"),
        contentDescription = contentDescription,
        placeHolder = {}
    )
}

@Composable
fun RoundedUserImageLarge(
    modifier: Modifier = Modifier,
    url: String? = null,
    contentDescription: String? = null,
) {
    RoundedImage(
        url = if (url.isNullOrBlank()) null else url,
        modifier = modifier
            .size(UiKitSize.keyline_12)
            .testTag("review_avatar"),
        contentDescription = contentDescription,
        placeHolder = {}
    )
}

@Preview
@Composable
fun RoundedImagePreview() {
    YellowTheme {
        // An empty URL exercises the blank-to-null path.
        RoundedUserImage(url = "")
    }
}
