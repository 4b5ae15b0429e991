/*
 * Renders a media gallery screen from a GalleryUiState, choosing between an error view, shimmer
 * placeholders or a two-column staggered grid of media. GalleryScreen works out the toolbar title
 * and wraps everything in the themed Scaffold, then hands the state and callbacks to
 * GalleryContent, which picks the body. Media clicks report the item's zero-based index upward,
 * while back and retry are passed straight to the toolbar and the error layout. Three previews
 * render the display, loading and error states.
 */
package com.priletro.presentation.ui.compose.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.priletro.presentation.R
import com.priletro.presentation.scenes.gallery.GalleryUiState

import ui.compose.ErrorLayout
import ui.compose.ToolBar
import ui.compose.createIdErrorLayout
import ui.compose.model.ErrorUiModel
import ui.compose.model.ErrorUiModelFactory
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.StatusBarColor
import ui.theme.UiKitSize
import ui.theme.YellowTheme

@Composable
fun GalleryScreen(
    uiState: GalleryUiState,
    onMediaClicked: (Int) -> Unit = {},
    onBackClicked: () -> Unit = {},
    onRetryClick: () -> Unit = {}
) {

    //PLURALS
    val header = if (uiState is GalleryUiState.DisplayMedia) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so three medias pick the plural form and show 3.
        uiState.medias.size.let {
            pluralStringResource(id = R.plurals.media_gallery_title, it, it)
        }
    } else {
        // Loading and Error carry no media list, so a fixed title is used instead of a count.
        stringResource(id = R.string.display_gallery_photos)
    }

    YellowTheme {
        // The status bar takes the same surface color as the toolbar below it.
        StatusBarColor(
            color = MaterialTheme.colors.surface
        )
        Scaffold(
            modifier = Modifier.semantics {
                // This exposes testTag values, such as the grid's tag, as resource ids so UI
                // automation tools outside Compose can find them.
                testTagsAsResourceId = true
            },
            topBar = {
                ToolBar(
                    title = header,
                    description = header,
                    leadingIcon = com.priletro.ui.R.drawable.ic_black_back,
                    backgroundColor = MaterialTheme.colors.surface,
                    onLeadAction = onBackClicked
                )
            },
            content = { paddingValues ->
                GalleryContent(uiState, onMediaClicked, onRetryClick)
            },
        )
    }

}

@Composable
fun GalleryContent(
    uiState: GalleryUiState,
    onMediaClicked: (Int) -> Unit,
    onRetryClick: () -> Unit
) {
    // An error replaces the whole body with a centered error layout, so no grid is built.
    if (uiState is GalleryUiState.Error) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ErrorLayout(
                errorUiModel = uiState.errorUiModel,
                id = createIdErrorLayout("gallery"),
                onRetryClick = onRetryClick
            )
        }
    } else {
        // Loading and DisplayMedia share this grid, so the placeholders take the same two-column
        // layout and spacing as the real items.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(count = 2),
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize()
                .testTag("gallery_medias_screen"),
            contentPadding = PaddingValues(UiKitSize.keyline_2),
            verticalItemSpacing = UiKitSize.keyline_2,
            horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
        ) {
            when (uiState) {
                is GalleryUiState.Loading -> {
                    // Loading draws a fixed number of shimmer cells, set by Utils.DEFAULT_SIZE,
                    // whatever the final media count turns out to be.
                    items(Utils.DEFAULT_SIZE) { index ->
                        ShimmerItem(modifier = Modifier)
                    }
                }
                is GalleryUiState.DisplayMedia -> {
                    items(uiState.medias.size) { index ->
                        val media = uiState.medias[index]
                        // MediaItem receives a one-based number while the click reports the
                        // zero-based index: the third item gets 3 but calls onMediaClicked(2).
                        MediaItem(
                            index + 1,
                            media
                        ) { onMediaClicked(index) }
                    }
                }
                else -> {}
            }
        }
    }
}

@Preview
@Composable
fun GalleryScreenPreview() {
    AppTheme {
        // An empty list previews the zero-count title above an empty grid.
        GalleryScreen(uiState = GalleryUiState.DisplayMedia(medias = emptyList()),
            onMediaClicked = {},
            onBackClicked = {},
            onRetryClick = {}
        )
    }
}

@Preview
@Composable
fun GalleryScreenLoadingPreview() {
    AppTheme {
        // onMediaClicked is left out here, so its default no-op lambda is used.
        GalleryScreen(
            uiState = GalleryUiState.Loading,
            onBackClicked = {},
            onRetryClick = {}
        )
    }
}

@Preview
@Composable
fun GalleryScreenErrorPreview() {
    AppTheme {
        GalleryScreen(
            uiState =  GalleryUiState.Error(ErrorUiModelFactory.getErrorUiModel(ErrorUiModel.Type.TECHNICAL)),
            onBackClicked = {},
            onRetryClick = {}
        )
    }
}
