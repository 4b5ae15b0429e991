/*
 * Draws one review as an elevated, clickable card that shows a review header and a two-line teaser
 * of the review text. The inner column takes the click, lays the two parts out with keyline4
 * spacing, and carries test tags. Because the card turns on testTagsAsResourceId, UI tests can
 * find the item and its content by resource id.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priletro.presentation.scenes.detailedSheet.adapters.ReviewItem
import com.priletro.presentation.ui.compose.citycontent.ReviewDetails
import com.priletro.presentation.ui.compose.citycontent.ReviewHeader

import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize

@Composable
fun DetailedSheetReviewItem(
    item: ReviewItem,
    onClick: () -> Unit
) {

    // The card is inset by keyline2 on each side and keyline3 below but has no top inset, so
    // stacked cards are separated only by the bottom gap.
    Card(
        modifier = Modifier
            // Expose test tags as resource ids for UI tests
            .semantics { testTagsAsResourceId = true }
            .fillMaxWidth()
            .padding(
                start = UiKitSize.keyline2,
                top = 0.dp,
                end = UiKitSize.keyline2,
                bottom = UiKitSize.keyline3
            ),
        shape = UiKitShape.medium,
        elevation = UiKitSize.keyline1
    ) {
        // clickable comes before padding, so the padded area is part of the touch target.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(all = UiKitSize.keyline4)
                .testTag("fd_review_item"),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(value = UiKitSize.keyline4)
        ) {
            // The header is built from the same review object that the teaser reads, with
            // isDetailed set to false.
            ReviewHeader(reviewDetails = item.review, isDetailed = false)
            ReviewTeaser(item = item)
        }
    }

}

@Composable
fun ReviewTeaser(
    item: ReviewItem,
){
    // Long content is cut after two lines and ends with an ellipsis, so the teaser's height stays
    // bounded whatever the review length.
    Text(
        modifier = Modifier.testTag("fd_review_content"),
        text = item.review.content,
        style = MaterialTheme.typography.body1,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

@Preview(showBackground = true)
@Composable
fun DetailedSheetReviewPreview() {
    AppTheme{
        // The preview wraps the first sample review from ReviewDetails in a ReviewItem and gives
        // it a click handler that does nothing.
        DetailedSheetReviewItem(
            ReviewItem(
                review = ReviewDetails.getReview(0),
            ),
            onClick = {}
        )
    }
}
