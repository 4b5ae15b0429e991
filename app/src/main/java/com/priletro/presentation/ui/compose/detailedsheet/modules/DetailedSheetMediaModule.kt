/*
 * Renders a horizontally scrolling strip for a detailed sheet, where each entry of
 * mediasItem.medias becomes either a photo or video tile or a dashed "add photo" button.
 * DetailedSheetMediaModule creates the scroll state and passes it to ListenToSlide, which reports
 * the first scroll away from the start. It also picks a composable for each index by the entry's
 * runtime type. Both tile kinds pass the tapped model to the same onItemClick callback, so the
 * caller tells an add apart from a media tap by the model's type. The "already slided" flag is
 * kept on the MediasItem itself, not in composition state, so it stays with that object for as
 * long as the caller keeps it.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.detailedSheet.adapters.MediasItem
import com.priletro.presentation.scenes.detailedSheet.adapters.SlideshowAddItemUiModel
import com.priletro.presentation.scenes.detailedSheet.adapters.SlideshowMedia
import com.priletro.stat.tag.fd.FdSlidePhotoClick
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailedSheetMediaModule(
    mediasItem: MediasItem,
    onItemClick: (SlideshowMedia) -> Unit = {}
) {
    // The same state object drives the LazyRow and is read by ListenToSlide, so the listener sees
    // exactly the row's scroll position.
    val lazyListState = rememberLazyListState()
    ListenToSlide(lazyListState, mediasItem)
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .testTag("fd_media_list"),
        state = lazyListState,
        contentPadding = PaddingValues(
            start = UiKitSize.keyline_4,
            end = UiKitSize.keyline_4,
            top = UiKitSize.keyline_4,
            bottom = UiKitSize.keyline_2
        ),
        horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2)
    ) {
        // contentType lets the lazy row reuse item compositions only between entries of the same
        // kind. Add buttons and media tiles never recycle into each other.
        items(count = mediasItem.medias.size, contentType = { index -> getItemType(mediasItem, index) }) { index ->
            when (val media = mediasItem.medias[index]) {
                is SlideshowAddItemUiModel -> DetailedSheetAddItem(
                    modifier = if (media.hasFullWidth) {
                        // A full-width add button spans the row's visible width
                        // (fillParentMaxWidth) at the tile height, with extra bottom padding.
                        Modifier.fillParentMaxWidth().height(DetailedSheetMediaModuleConst.itemSize)
                            .padding(bottom = UiKitSize.keyline_2)
                    } else {
                        // Otherwise the add button is a square the same size as a media tile.
                        Modifier.size(DetailedSheetMediaModuleConst.itemSize)
                    },
                    media,
                    onItemClick
                )

                is MediaUiModel -> DetailedSheetMediaModuleItem(media, onItemClick)
            }
        }
    }
}

// Sends the slide stat once, as soon as the list is scrolled away from its start.
@Composable
private fun ListenToSlide(lazyListState: LazyListState, item: MediasItem) {
    // derivedStateOf turns continuous scroll changes into one boolean, so this composable
    // recomposes only when that boolean flips. For example, index 0 with offset 12 gives true,
    // while index 0 with offset 0 gives false.
    val isSlided by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0
        }
    }
    // Checking item.isSlided stops a second send on later recompositions while isSlided stays
    // true, and also after scrolling back to the start.
    if (isSlided && item.isSlided.not()) {
        FdSlidePhotoClick().send()
        item.isSlided = true
    }
}

/**
 * Because this when is an expression, it compiles only if these two types cover every element type
 * of medias.
 */
private fun getItemType(mediasItem: MediasItem, index: Int): DetailedSheetMediaModuleItemType =
    when (mediasItem.medias[index]) {
        is SlideshowAddItemUiModel -> DetailedSheetMediaModuleItemType.SLIDESHOW_ADD_NEW
        is MediaUiModel -> DetailedSheetMediaModuleItemType.SLIDESHOW_MEDIAS
    }

/**
 * Shows the add-photo button. The caller's modifier decides its size, and hasFullWidth switches
 * the label between an uppercase button style and a caption style.
 */
@Composable
fun DetailedSheetAddItem(
    modifier: Modifier,
    slideshowAddItemUiModel: SlideshowAddItemUiModel,
    onItemClick: (SlideshowMedia) -> Unit
) {
    // A click passes the add model itself to onItemClick, not a MediaUiModel.
    DashedButton(
        modifier = modifier,
        onClick = { onItemClick(slideshowAddItemUiModel) },
        id = "fd_media_add_photo_button"
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(id = com.priletro.ui.R.drawable.ic_icon_image_add_photo_rounded),
                contentDescription = null,
                modifier = Modifier.size(UiKitSize.keyline_10).testTag("fd_media_add_photo_image"),
                tint = MaterialTheme.colors.primaryVariant
            )
            Text(
                text = stringResource(id = R.string.slideshow_add_photo).let { text ->
                    if (slideshowAddItemUiModel.hasFullWidth) {
                        // Uppercased only in the full-width layout, which matches the button
                        // typography chosen below.
                        text.uppercase()
                    } else {
                        text
                    }
                },
                modifier = Modifier.padding(UiKitSize.keyline_2).testTag("fd_media_add_photo_text"),
                color = MaterialTheme.colors.primaryVariant,
                textAlign = TextAlign.Center,
                style = if (slideshowAddItemUiModel.hasFullWidth) MaterialTheme.typography.button else MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Shows one square media tile, clipped to rounded corners. The clip comes before clickable, so the
 * click ripple is bounded by the rounded shape as well.
 */
@Composable
fun DetailedSheetMediaModuleItem(
    mediaUiModel: MediaUiModel,
    onItemClick: (SlideshowMedia) -> Unit
) {
    Box(
        modifier = Modifier
            .size(DetailedSheetMediaModuleConst.itemSize)
            .clip(RoundedCornerShape(CornerSize(UiKitSize.keyline_3)))
            .clickable {
                onItemClick(mediaUiModel)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Video tiles load videoThumbnail and photo tiles load url. header_placeholder is shown
        // both while loading and when loading fails.
        AsyncImage(
            model = mediaUiModel.let { if (mediaUiModel.isVideo) mediaUiModel.videoThumbnail else mediaUiModel.url },
            contentDescription = stringResource(
                id = if (mediaUiModel.isVideo) {
                    // The accessibility text is the type label, then a comma only if a description
                    // exists, then a space and the description. For example, "Pool" gives
                    // "<label>, Pool", and an empty description gives "<label> " with a trailing
                    // space.
                    R.string.fd_vocal_media_video
                } else {
                    R.string.fd_vocal_media_photo
                }
            ) + (if (mediaUiModel.description.isNotEmpty()) "," else "") + " " + mediaUiModel.description,
            modifier = Modifier
                .matchParentSize()
                .align(Alignment.Center)
                .testTag("fd_media_image"),
            placeholder = painterResource(id = R.drawable.header_placeholder),
            error = painterResource(id = R.drawable.header_placeholder),
            contentScale = ContentScale.Crop
        )

        // Box draws its children in order, so the play icon is drawn centered on top of the image.
        if (mediaUiModel.isVideo) {
            VideoThumbnailIcon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("fd_media_video_icon")
            )
        }
    }
}

/**
 * The padding comes before the background, so the translucent (alpha 0.54) rounded background sits
 * inside a one-keyline transparent margin. contentDescription is null because the tile's own
 * description already says it is a video.
 */
@Composable
fun VideoThumbnailIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_video),
        contentDescription = null,
        modifier = modifier
            .padding(UiKitSize.keyline_1)
            .background(MaterialTheme.colors.onSecondary.copy(alpha = 0.54f), RoundedCornerShape(UiKitSize.keyline_2))
    )
}

/**
 * The preview alternates photo and video tiles, twelve in all, and ends with a full-width add
 * button. This shows both add-button layouts side by side with normal tiles.
 */
@Composable
@Preview
fun DetailedSheetMediaModulePreview() {
    AppTheme {
        Column(Modifier.background(MaterialTheme.colors.surface).padding(vertical = UiKitSize.keyline_4)) {
            DetailedSheetMediaModule(
                mediasItem = MediasItem(
                    medias = mutableListOf(
                        createMockMediaItem(isVideo = false),
                        createMockMediaItem(isVideo = false),
                        createMockMediaItem(isVideo = true),
                        createMockMediaItem(isVideo = false),
                        createMockMediaItem(isVideo = true),
                        createMockMediaItem(isVideo = false),
                        createMockMediaItem(isVideo = true),
                        createMockMediaItem(isVideo = false),
                        createMockMediaItem(isVideo = true),
                        createMockMediaItem(isVideo = false),
                        createMockMediaItem(isVideo = true),
                        createMockMediaItem(isVideo = false),
                        SlideshowAddItemUiModel(true)
                    ),
                    codeEtab = "",
                    codeActivity = "",
                    isSlided = false
                )
            )
        }
    }
}

/**
 * Only isVideo varies between mock items. Every other constructor argument is an empty string or
 * null.
 */
private fun createMockMediaItem(isVideo: Boolean): MediaUiModel =
    MediaUiModel("", "", "", isVideo, "", null)
