/*
 * Draws a full-screen black slideshow screen from a MediaSlideShowUiState: a white spinner while
 * loading, a horizontal pager of media once media is available, or a white-tinted error layout
 * with a retry button. DiaporamaContent picks the branch and builds an index lookup. MediaContent
 * owns the pager state, reports every page change back through onScrollPhoto, and in portrait
 * draws a caption row for the page on screen. That caption reads its media through the lookup, so
 * an index outside the list yields no caption instead of an exception. toFormatDate formats the
 * caption date, and three previews render one state each.
 */
package com.priletro.presentation.ui.compose.media

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.slideshow.MediaSlideShowUiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.compose.CircularTextIndicator
import ui.compose.ErrorLayout
import ui.compose.createIdErrorLayout
import ui.compose.model.ErrorUiModel
import ui.compose.model.ErrorUiModelFactory
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitAlpha
import ui.theme.UiKitSize

@Composable
fun DiaporamaContent(
    modifier: Modifier = Modifier,
    uiState: MediaSlideShowUiState,
    onScrollPhoto: (Int) -> Unit = {},
    onMediaClick: () -> Unit = {},
    onReportAbuseClick: () -> Unit = {},
    onRetryClick: () -> Unit = {},
) {
    // The background comes before systemBarsPadding, so black fills the area behind the system
    // bars while the content stays inset from them.
    Box(
        modifier = modifier
            .background(color = Color.Black)
            .fillMaxSize()
            .systemBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        // Any state subtype other than these three falls into the empty branch and leaves only the
        // black box on screen.
        when (uiState) {
            is MediaSlideShowUiState.Loading -> LoadingView()
            is MediaSlideShowUiState.DisplayMedia -> {
                val medias = uiState.medias
                val selectedMediaIndex = uiState.selectedMediaIndex
                // Keyed on uiState, so the lookup is rebuilt only when a new state arrives.
                // getOrNull returns null for an index outside the list, for example index 2 on a
                // two-item list, and that null hides the caption.
                val mediaItem = remember(uiState) {
                    { index: Int ->
                        uiState.medias.getOrNull(index)
                    }
                }
                MediaContent(
                    medias = medias,
                    selectedMediaIndex = selectedMediaIndex,
                    onScrollPhoto = onScrollPhoto,
                    onMediaClick = onMediaClick,
                    onReportAbuseClick = onReportAbuseClick,
                    mediaItem = mediaItem,
                )
            }
            is MediaSlideShowUiState.Error -> ErrorLayout(
                errorUiModel = uiState.errorUiModel,
                id = createIdErrorLayout("diaporama"),
                imageColor = ColorFilter.tint(Color.White),
                titleColor = Color.White,
                messageColor = Color.White,
                buttonColor = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.onSurface,
                    disabledBackgroundColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.light),
                    disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.disabled),
                ),
                onRetryClick = onRetryClick,
            )
            else -> {}
        }
    }
}

@Composable
fun LoadingView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize(),
            color = Color.White,
        )
    }
}

/**
 * Shows the pager plus an optional caption. selectedMediaIndex only sets the starting page, and
 * mediaItem must resolve indexes against the same list as medias.
 */
@Suppress("LongParameterList")
@Composable
fun MediaContent(
    medias: List<MediaUiModel>,
    selectedMediaIndex: Int,
    onScrollPhoto: (Int) -> Unit,
    onMediaClick: () -> Unit,
    onReportAbuseClick: () -> Unit,
    mediaItem: (Int) -> MediaUiModel?,
) {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // initialPage is read only when the state is first created, so a later selectedMediaIndex does
    // not move the pager. pageCount is a lambda, so the page count follows the current size of
    // medias.
    val pagerState = rememberPagerState(
        initialPage = selectedMediaIndex,
        pageCount = { medias.size },
    )
    // Keyed on currentPage, this runs on first composition and again after every page change.
    // Opening at index 3 therefore reports 3 at once, before any swipe.
    LaunchedEffect(pagerState.currentPage) {
        onScrollPhoto(pagerState.currentPage)
    }
    // Null when the list is empty: with zero pages currentPage is 0 and the lookup finds nothing.
    // Both the pager's bottom constraint and the caption test this value.
    val currentMedia = mediaItem(pagerState.currentPage)
    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Both references are created even in landscape, where the row is never placed and the
        // pager is tied only to the parent.
        val (pager, row) = createRefs()
        // The pager only asks for pages below medias.size, so medias[page] stays in range.
        // MediaItem receives a one-based index (page 0 becomes 1).
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pager) {
                top.linkTo(parent.top)
                // The pager stretches from the top of the parent down to the top of the caption
                // row when it is shown, else to the bottom of the parent, so images are never
                // drawn under the caption.
                if (!isLandscape && currentMedia != null) {
                    bottom.linkTo(row.top)
                } else {
                    bottom.linkTo(parent.bottom)
                }
                // fillToConstraints makes the pager's height span exactly between its top and
                // bottom anchors instead of wrapping its content.
                height = Dimension.fillToConstraints
            },
            pageSize = PageSize.Fill,
        ) { page ->
            MediaItem(
                index = page + 1,
                media = medias[page],
                onClick = onMediaClick,
            )
        }
        // The caption row is only shown in portrait
        if (!isLandscape && currentMedia != null) {
            // Pinned to the parent's bottom and padded on every side. Inside this branch
            // currentMedia is smart-cast to non-null.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = UiKitSize.keyline_4)
                    .constrainAs(row) {
                        bottom.linkTo(parent.bottom)
                    },
                horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4),
                verticalAlignment = Alignment.Top,
            ) {
                // One-based counter: page 0 of two items reads "1 / 2". It is aligned to the row's
                // bottom while the text column stays top-aligned.
                CircularTextIndicator(
                    text = "${pagerState.currentPage + 1} / ${medias.size}",
                    modifier = Modifier.align(Alignment.Bottom),
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the first character is uppercased and the rest is unchanged. An empty
                    // description stays empty.
                    Text(
                        text = currentMedia.description.replaceFirstChar { char -> char.uppercase() },
                        color = Color.White,
                        style = MaterialTheme.typography.h6,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // With an empty author the Text below still composes, showing an empty string
                    // rather than the formatted resource.
                    val textAuthor = if (currentMedia.author.isNotEmpty()) {
                        stringResource(R.string.slide_show_author, currentMedia.author)
                    } else {
                        ""
                    }
                    Text(
                        text = textAuthor,
                        color = Color.White,
                        style = MaterialTheme.typography.body2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = UiKitSize.keyline_1),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        val context = LocalContext.current
                        // A null date gives a null textDate, which takes the Spacer branch below.
                        val textDate = currentMedia.date?.let { date ->
                            toFormatDate(date, context)
                        }
                        // With a date, SpaceBetween places it at the start and the report link at
                        // the end. Without one, the weighted Spacer takes the free width so the
                        // link still sits at the end.
                        if (!textDate.isNullOrEmpty()) {
                            Text(
                                text = textDate,
                                color = Color.White,
                                style = MaterialTheme.typography.body2,
                            )
                        } else {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        Text(
                            text = stringResource(id = R.string.report_abuse),
                            modifier = Modifier.clickable(onClick = remember(onReportAbuseClick) {
                                {
                                    onReportAbuseClick()
                                }
                            }),
                            color = Color.White,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Formats with a two-digit day, the abbreviated French month name and a four-digit year in the
 * default time zone, then places that text into the slide_show_date string. A new formatter is
 * built on each call, so no formatter instance is shared between calls.
 */
private fun toFormatDate(date: Date, context: Context): String {
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.FRENCH)
    return context.resources.getString(R.string.slide_show_date, dateFormat.format(date))
}

/**
 * Preview of the loading state, showing only the white spinner on black.
 */
@Suppress("EmptyFunctionBlock")
@Preview
@Composable
fun DiaporamaContentLoadingPreview() {
    AppTheme {
        DiaporamaContent(
            uiState = MediaSlideShowUiState.Loading,
            onScrollPhoto = {},
            onMediaClick = {},
            onReportAbuseClick = {},
        )
    }
}

/**
 * Preview of the error state, using the technical error model from the factory and the
 * white-tinted colours.
 */
@Suppress("EmptyFunctionBlock")
@Preview
@Composable
fun DiaporamaContentErrorPreview() {
    AppTheme {
        DiaporamaContent(
            uiState = MediaSlideShowUiState.Error(
                errorUiModel = ErrorUiModelFactory.getErrorUiModel(ErrorUiModel.Type.TECHNICAL),
            ),
            onScrollPhoto = {},
            onMediaClick = {},
            onReportAbuseClick = {},
        )
    }
}

/**
 * Preview of two media items starting at index 0, so in portrait the caption counter reads "1 / 2"
 * and the date line uses the current time.
 */
@Suppress("EmptyFunctionBlock")
@Preview
@Composable
fun DiaporamaContentPreview() {
    AppTheme {
        DiaporamaContent(
            uiState = MediaSlideShowUiState.DisplayMedia(
                listOf(
                    MediaUiModel(
                        url = "",
                        description = "Description",
                        author = "Michel",
                        isVideo = false,
                        videoThumbnail = "",
                        date = Date(),
                    ),
                    MediaUiModel(
                        url = "",
                        description = "Description",
                        author = "Michel",
                        isVideo = false,
                        videoThumbnail = "",
                        date = Date(),
                    ),
                ),
                selectedMediaIndex = 0,
            ),
            onScrollPhoto = {},
            onMediaClick = {},
            onReportAbuseClick = {},
        )
    }
}
