/*
 * Renders a media slideshow screen: it reads the device orientation, wraps everything in the
 * yellow theme with a black status bar, and lays out a Scaffold whose body is DiaporamaContent.
 * The UI state and every callback pass straight through to that content, so this code only decides
 * the screen's chrome and layout.
 */
package com.priletro.presentation.ui.compose.media

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import com.priletro.presentation.scenes.slideshow.MediaSlideShowUiState
import ui.compose.ToolBar
import ui.theme.AppTheme
import ui.theme.StatusBarColor
import ui.theme.YellowTheme

/**
 * Every callback defaults to a no-op, so callers pass only the ones they handle. onBackClicked is
 * wired only to the portrait toolbar, so in landscape this screen shows no close control of its
 * own.
 */
@Composable
fun MediaSlideShowScreen(
    uiState: MediaSlideShowUiState,
    onBackClicked: () -> Unit = {},
    onScrollPhoto: (Int) -> Unit = {},
    onMediaClick: () -> Unit = {},
    onReportAbuseClick: () -> Unit = {},
    onRetryClick: () -> Unit = {}
) {
    // Read from the composition local, so an orientation change recomposes the screen and switches
    // its layout.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    YellowTheme {
        StatusBarColor(color = Color.Black)
        Scaffold(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Exposes test tags as resource ids for UI automation tools.
                testTagsAsResourceId = true
            },
            topBar = {
                // The toolbar is hidden in landscape so the media can use the full screen
                if (!isLandscape) {
                    ToolBar(
                        title = "",
                        description = stringResource(R.string.diaporama_vocal_close_button),
                        leadingIcon = com.priletro.ui.R.drawable.ic_clear,
                        backgroundColor = Color.Black,
                        leadingIconColor = Color.White,
                        onLeadAction = onBackClicked
                    )
                }
            },
            content = { paddingValues: PaddingValues ->
                DiaporamaContent(
                    modifier = if (isLandscape) {
                        // With no top bar in landscape, the content fills the screen instead of
                        // using the scaffold padding.
                        Modifier.fillMaxSize()
                    } else {
                        // The scaffold padding keeps the content below the portrait toolbar.
                        Modifier.padding(paddingValues)
                    },
                    uiState = uiState,
                    onScrollPhoto = onScrollPhoto,
                    onMediaClick = onMediaClick,
                    onReportAbuseClick = onReportAbuseClick,
                    onRetryClick = onRetryClick
                )
            }
        )
    }
}

@Preview
@Composable
fun GalleryScreenPreview() {
    AppTheme {
    }
}
