/*
 * Draws a full-width card with a rounded, bordered background that shows a business label and an
 * activity line, with an optional square image at the start. The image and the spacer after it
 * appear only when the URL has visible text. Each text line is cut to one line with an ellipsis.
 * Test tags mark the image and both texts, and two previews show the card with and without a
 * photo.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.compose.RoundedImage
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * Callers pass only a URL; an empty or whitespace-only URL is treated the same as null and shows
 * no image.
 */
@Composable
fun ProLeaveReviewCardComponent(
    modifier: Modifier = Modifier,
    label: String,
    activityLabel: String,
    imageUrl: String?,
) {
    // The caller's modifier comes before this chain, so its settings act on the outer box.
    // Background and border share one shape so the outline follows the fill, and the padding comes
    // last so it insets the content inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(UiKitSize.keyline_3),
                color = MaterialTheme.colors.background,
            )
            .border(
                border = BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.38f)),
                shape = RoundedCornerShape(UiKitSize.keyline_3),
            )
            .padding(UiKitSize.keyline_2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // After this check, imageUrl is known to be a non-null String, which lets it be passed to
        // RoundedImage.
        if (!imageUrl.isNullOrBlank()) {
            RoundedImage(
                url = imageUrl,
                modifier = Modifier
                    .size(UiKitSize.keyline_14)
                    .testTag("pro_image"),
                placeHolder = {},
            )

            // With an image, the gap before the text is this spacer plus the column's start
            // padding, keyline_2 twice in all.
            Spacer(Modifier.width(UiKitSize.keyline_2))
        }

        // This start padding applies even when there is no image, so the text then sits keyline_2
        // further in than the card's padding.
        Column(
            modifier = Modifier
                .padding(start = UiKitSize.keyline_2)
                .align(Alignment.CenterVertically),
        ) {
            Text(
                text = label,
                modifier = Modifier.testTag("denom"),
                style = MaterialTheme.typography.h6,
                color = MaterialTheme.colors.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(UiKitSize.keyline_1))
            Text(
                text = activityLabel,
                modifier = Modifier.testTag("activity"),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Preview
@Composable
private fun ProReviewCardWithPhotoPreview() {
    // The theme wrapper supplies the MaterialTheme colors and typography the card reads.
    YellowTheme {
        ProLeaveReviewCardComponent(
            label = "Sample Business",
            activityLabel = "Restaurant",
            imageUrl = "https://images.example/pro.jpg",
        )
    }
}

@Preview
@Composable
private fun ProReviewCardWithoutPhotoPreview() {
    // A null URL exercises the branch that skips both the image and its spacer.
    YellowTheme {
        ProLeaveReviewCardComponent(
            label = "Sample Business",
            activityLabel = "Restaurant",
            imageUrl = null,
        )
    }
}
