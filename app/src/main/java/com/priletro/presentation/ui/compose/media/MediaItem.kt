package com.priletro.presentation.ui.compose.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.ui.compose.detailedsheet.modules.VideoThumbnailIcon

import ui.compose.ImageWithShimmer
import ui.theme.AppTheme

/**
 * index only feeds the content description. isZoomable is forwarded as withZoom.
 */
@Composable
fun MediaItem(
    index: Int,
    media: MediaUiModel,
    isZoomable: Boolean = true,
    onClick: () -> Unit = {}
) {
    Box {
        // Videos show videoThumbnail rather than url. The description reads, for example, "Photo
        // 2, Beach" for index 2 and description "Beach". With an empty description it becomes
        // "Video 1 " with a trailing space.
        ImageWithShimmer(
            imageUrl = if (media.isVideo) media.videoThumbnail else media.url,
            modifier = Modifier
                .fillMaxSize()
                .testTag("diaporama_media_item")
                // Only videos react to clicks
                .then(if (media.isVideo) Modifier.clickable { onClick() } else Modifier),
            imageModifier = Modifier
                .fillMaxSize()
                .clip(MaterialTheme.shapes.medium),
            contentDescription = "${if (media.isVideo) "Video " else "Photo "}$index${if(media.description.isNotEmpty()) "," else ""} ${media.description}",
            placeholder = painterResource(id = R.drawable.header_placeholder),
            contentScale = ContentScale.Fit,
            withZoom = isZoomable
        )
        // Declared after the image so the Box draws the icon on top of it, centred.
        if (media.isVideo) {
            VideoThumbnailIcon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("diaporama_media_item_video_icon")
            )
        }
    }
}

@Preview
@Composable
fun MediaItemPreview() {
    AppTheme {
        // isVideo is true so the preview also shows the video icon overlay.
        MediaItem(
            1,
            MediaUiModel(
                "",
                isVideo = true,
                description = "",
                author = "",
                videoThumbnail = "",
                date = null
            ),
            onClick = {}
        )
    }
}
