package com.priletro.presentation.ui.compose.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.ui.compose.detailedsheet.modules.VideoThumbnailIcon
import ui.compose.ImageWithShimmer
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * Card for one gallery entry; both the card and the image call onClick.
 */
@Composable
fun MediaItem(index: Int, media: MediaUiModel, onClick: () -> Unit = {}) {
    // Index is 1-based here: only index 1 gets the square, cropped layout, and every later item
    // keeps its natural height.
    val isFirstItem = index == 1
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .testTag("gallery_media_item")
    ) {
        Box {
            // A video shows its videoThumbnail rather than url.
            ImageWithShimmer(
                imageUrl = if (media.isVideo) media.videoThumbnail else media.url,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isFirstItem) Modifier.aspectRatio(1f) else Modifier.wrapContentHeight()
                    )
                    .clickable { onClick() }
                    .testTag("gallery_media_item"),
                contentDescription = (if (media.isVideo) "Video " else "Photo ") + index + (if (media.description.isNotEmpty()) "," else "") + " " + media.description,
                placeholder = painterResource(R.drawable.header_placeholder),
                alignment = Alignment.Center,
                contentScale = if (isFirstItem) ContentScale.Crop else ContentScale.Fit,
                modifierShimmerLoading = Modifier.heightIn(min = UiKitSize.keyline_27),
                modifierShimmerContainer = Modifier
                    .heightIn(min = UiKitSize.keyline_27)
                    .clip(MaterialTheme.shapes.medium)
            )
            // Declared after the image so the Box draws the play icon on top, centred over the
            // thumbnail.
            if (media.isVideo) {
                VideoThumbnailIcon(
                    modifier = Modifier.align(Alignment.Center)
                        .testTag("gallery_media_item_video_icon")
                )
            }
        }
    }
}
@Preview
@Composable
fun MediaItemPreview() {
    AppTheme {
        // Index 1 previews the first-item layout: square with Crop.
        MediaItem(
            index = 1,
            media = MediaUiModel(
                description = "",
                author = "",
                isVideo = false,
                url = "",
                videoThumbnail = "",
                date = null
            )
        )
    }
}
