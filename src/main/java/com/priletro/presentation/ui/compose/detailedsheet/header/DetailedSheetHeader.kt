/*
 * Draws the top header of a detailed sheet: a swipeable pager of photos and video thumbnails with
 * page indicators, or a tinted placeholder image when there is nothing to page through, plus
 * optional favorite and add-photo floating buttons. One pager state is shared by the pager, the
 * indicator and two effects. One effect scrolls back to the first page when the model asks for a
 * reset and then reports the reset as handled. The other reports each page change to the caller.
 * Taps on the pager report the current page, and button taps go straight to the supplied
 * callbacks.
 */
package com.priletro.presentation.ui.compose.detailedsheet.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.HeaderUiModel
import com.priletro.presentation.ui.compose.detailedsheet.modules.VideoThumbnailIcon
import ui.compose.FloatingActionButton
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailedSheetHeader(
    headerModel: HeaderUiModel,
    isProfessional: Boolean,
    isFavorite: Boolean,
    isFavoriteVisible: Boolean,
    isBackButtonVisible: Boolean,
    isSendPictureEnabled: Boolean,
    onFavoriteClicked: () -> Unit,
    onSendPictureClicked: () -> Unit,
    onHeaderClicked: (position: Int) -> Unit,
    onSlidePositionChanged: (position: Int) -> Unit,
    onResetHandled: () -> Unit
) {
    // initialPage is read only when the state is first remembered, so later changes to
    // currentIndex do not move the pager. For example, reset true with currentIndex 3 starts on
    // page 0. The pageCount lambda reads the item count each time it is asked, so a longer list is
    // picked up.
    val state = rememberPagerState(
        initialPage = if (headerModel.resetSlidePosition) 0 else headerModel.currentIndex,
        pageCount = { headerModel.items.size }
    )
    // Keyed on the flag, so it reruns only when the flag changes value. onResetHandled runs after
    // the scroll finishes so the caller can clear the flag; until that happens, a second reset
    // request would not retrigger the effect.
    LaunchedEffect(headerModel.resetSlidePosition) {
        if (headerModel.resetSlidePosition) {
            state.scrollToPage(0)
            onResetHandled()
        }
    }
    // Runs on first composition and again on every page change, so the caller also receives the
    // starting page, including page 0 right after a reset.
    LaunchedEffect(state.currentPage) {
        onSlidePositionChanged(state.currentPage)
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(Utils.HEADER_HEIGHT)
    ) {
        // All five references are created on every composition, whether or not their composables
        // are shown.
        val (emptyImage, pager, indicators, favButton, addPhotoButton) = createRefs()

        // The pager appears only for a professional with at least one item. Every other case falls
        // to the placeholder, whose drawable still depends on isProfessional, so a professional
        // with no items gets the professional placeholder.
        if (isProfessional && headerModel.items.isNotEmpty()) {
            HeaderViewPager(
                headerModel = headerModel,
                state = state,
                onHeaderClicked = onHeaderClicked,
                modifier = Modifier.constrainAs(pager) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )

            // A single page gets no indicator; two or more pages show one, pinned near the pager's
            // bottom edge.
            if (headerModel.items.size > 1) {
                PagerIndicator(
                    state = state,
                    modifier = Modifier
                        .constrainAs(indicators) {
                            bottom.linkTo(pager.bottom, margin = UiKitSize.keyline_6)
                            start.linkTo(pager.start)
                            end.linkTo(pager.end)
                        },
                )
            }
        } else {
            // The placeholder fills and crops to the fixed-height header and is tinted with the
            // theme's onSurface colour.
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(emptyImage) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                painter = painterResource(
                    id =
                        if (isProfessional) R.drawable.bg_fd_empty_professional_header
                        else R.drawable.bg_fd_empty_particular_header
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(
                    MaterialTheme.colors.onSurface
                )
            )
        }

        // Pinned to the top-end corner. Its label and icon switch between the remove and add
        // variants according to isFavorite.
        if (isFavoriteVisible) {
            FloatingActionButton(
                modifier = Modifier
                    .size(UiKitSize.keyline_10)
                    .constrainAs(favButton) {
                        top.linkTo(parent.top, margin = UiKitSize.keyline_2)
                        end.linkTo(parent.end, margin = UiKitSize.keyline_2)
                    },
                testTag = "fd_favorite_button",
                text = stringResource(
                    if (isFavorite) R.string.del_favorite else R.string.add_favorite
                ),
                icon = if (isFavorite) com.priletro.ui.R.drawable.ic_favorite_on
                else com.priletro.ui.R.drawable.ic_favorite_off,
                tintColor = MaterialTheme.colors.error,
                onClick = onFavoriteClicked
            )
        }

        // Needs both flags. It is linked a gap below the favorite button's reference and shares
        // its end margin.
        if (isBackButtonVisible && isSendPictureEnabled) {
            FloatingActionButton(
                modifier = Modifier
                    .size(UiKitSize.keyline_10)
                    .constrainAs(addPhotoButton) {
                        top.linkTo(favButton.bottom, margin = UiKitSize.keyline_4)
                        end.linkTo(parent.end, margin = UiKitSize.keyline_2)
                    },
                testTag = "fd_add_photo_button",
                text = stringResource(id = R.string.fd_add_photo),
                icon = com.priletro.ui.R.drawable.ic_add_photo_on_surface_24dp,
                onClick = onSendPictureClicked
            )
        }

    }
}

@Composable
private fun HeaderViewPager(
    headerModel: HeaderUiModel,
    state: PagerState,
    onHeaderClicked: (position: Int) -> Unit,
    modifier: Modifier
) {
    // The click handler reads state.currentPage at tap time, not the page lambda's position, so
    // the reported index is the settled current page.
    HorizontalPager(
        state = state,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable { onHeaderClicked(state.currentPage) }
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("fd_header_view_pager")
    ) { position ->
        val item = headerModel.items[position]
        Box {
            // Videos load their thumbnail and photos their URL, and one professional placeholder
            // covers both loading and failure. The description is the media-type label, then a
            // comma only when item.description is non-empty, then a space and the description.
            // "Garden" yields "label, Garden", while an empty description leaves "label " with a
            // trailing space.
            AsyncImage(
                model = if (item.isVideo) item.videoThumbnail else item.url,
                placeholder = painterResource(
                    R.drawable.bg_fd_empty_professional_header
                ),
                error = painterResource(
                    R.drawable.bg_fd_empty_professional_header
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("fd_header_image"),
                contentScale = ContentScale.Crop,
                contentDescription =
                stringResource(
                    if (item.isVideo) R.string.fd_vocal_media_video
                    else R.string.fd_vocal_media_photo
                ) + (if (item.description
                        .isNotEmpty()
                ) "," else "") +
                        " " + item.description
            )
            // Only video items get a play icon, centred over the thumbnail.
            if (item.isVideo) {
                VideoThumbnailIcon(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag("fd_header_video_icon")
                )
            }
        }
    }
}

/**
 * Wraps empty content in the app theme, so the preview draws nothing from the header.
 */
@Composable
fun DetailedSheetHeaderPreview() = AppTheme {}
