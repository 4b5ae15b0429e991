/*
 * Renders a horizontally scrolling module of contributed photos, but only while its state is a
 * success. PhotoContribModule calls onLaunched on entry, then for a Success state draws a title
 * and a LazyRow. The row builds one PhotoContribItem per index and hands each item the whole list,
 * so a photo tap can report both its position and the list. Each item stacks the photo
 * (PhotoContribComponent, with an author badge from PhotoContribAuthor) above a clickable block
 * showing the pro name and activity label. Any other state draws nothing.
 */
package com.priletro.presentation.ui.compose.citycontent.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.models.HomeModule
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.reviews.PhotoUiState
import com.priletro.presentation.ui.compose.core.ProImageComponent

import ui.compose.ActivityNameComponent
import ui.compose.RoundedUserImage
import ui.compose.SocialReasonComponent
import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize

@Composable
fun PhotoContribModule(
    module: HomeModule?,
    uiState: PhotoUiState,
    proClickListener: ((String) -> Unit),
    photoClickListener: ((Int, List<MediaUiModel>) -> Unit),
    onLaunched: () -> Unit
) {
    // The key is a constant, so onLaunched runs once when this enters composition, not on each
    // recomposition. It runs whatever the state is, including states that draw nothing.
    LaunchedEffect(true) { onLaunched() }
    when (uiState) {
        is PhotoUiState.Success -> {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A null module or title gives an empty string, but the padded Text is still laid
                // out.
                Text(
                    text = module?.title?.uppercase() ?: "",
                    modifier = Modifier.padding(
                        start = UiKitSize.keyline_4,
                        bottom = UiKitSize.keyline_4
                    ),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.overline
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = UiKitSize.keyline_4),
                    horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_6),
                ) {
                    // The item gets its index and the full list rather than one element, so it can
                    // pass both to the photo listener.
                    items(uiState.photos.size) { PhotoContribItem(it, uiState.photos, proClickListener, photoClickListener) }
                }
            }
        }
        else -> Unit
    }
}
@Composable
fun PhotoContribItem(
    index: Int,
    items: List<MediaUiModel>,
    proClickListener: (String) -> Unit = { _ -> },
    onPhotoClickListener: ((Int, List<MediaUiModel>) -> Unit) = { _, _ -> },
) {
    // The index must be within items; PhotoContribModule keeps it in range by iterating over
    // photos.size.
    val item = items[index]
    Column(
        modifier = Modifier.width(UiKitSize.keyline_56),
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_1),
        horizontalAlignment = Alignment.Start
    ) {
        PhotoContribComponent(
            item.authorAvatar,
            item.url,
            item.author,
            modifier = Modifier
                .clip(UiKitShape.medium)
                .clickable {
                    // For example, tapping the third photo sends (2, items).
                    onPhotoClickListener(index, items)
                }
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(UiKitShape.small)
                .clickable {
                    // The pro listener fires only for a non-null, non-blank codeEtab; otherwise
                    // the tap does nothing.
                    item.codeEtab?.takeIf { it.isNotBlank() }?.let(proClickListener)
                }
                .padding(vertical = UiKitSize.keyline_1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SocialReasonComponent(item.proName)
            // The activity line is omitted when the label is null or blank.
            item.labelActivity?.takeIf { it.isNotBlank() }?.let { ActivityNameComponent(it) }
        }
    }
}

@Composable
fun PhotoContribComponent(
    authorUrl: String?,
    photoUrl: String?,
    label: String?,
    modifier: Modifier = Modifier,
    placeHolder: Painter? = null,
) {
    // The caller's modifier comes first, so the item's clip and click area wrap the fixed-height,
    // full-width box.
    Box(
        modifier = modifier
            .height(UiKitSize.keyline_36)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null photo URL is passed on as an empty string.
        ProImageComponent(photoUrl.orEmpty(), placeholder = placeHolder)
        // The badge depends only on the label; an avatar URL without a label shows no badge.
        if (!label.isNullOrEmpty())
            PhotoContribAuthor(authorUrl, label)
    }
}

@Composable
fun PhotoContribAuthor(url: String?, label: String?)
{
    // The first padding insets the badge from the photo edge and sits outside the tinted
    // background, while the last padding spaces the content inside it. Reordering these changes
    // which area gets tinted.
    Row(
        modifier = Modifier
            .padding(UiKitSize.keyline_1)
            .clip(UiKitShape.small)
            .background(color = MaterialTheme.colors.onBackground.copy(alpha = 0.83f))
            .padding(horizontal = UiKitSize.keyline_2, vertical = UiKitSize.keyline_1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RoundedUserImage(url = url)
        // Long author names stay on one line and are cut with an ellipsis.
        Text(
            text = label ?: "",
            modifier = Modifier
                .alpha(1f)
                .padding(start = UiKitSize.keyline_2),
            color = MaterialTheme.colors.surface,
            style = MaterialTheme.typography.subtitle1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

}

@Preview(widthDp = 120, heightDp = 250)
@Composable
fun PreviewPhotoContributionItem(){
    // The preview draws only the theme, with no content.
    AppTheme {

    }
}
