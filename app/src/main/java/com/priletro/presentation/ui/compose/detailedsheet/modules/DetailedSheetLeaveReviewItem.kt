/*
 * Renders the review block of a detailed sheet, either as a card that summarises existing ratings
 * or as a dashed call-to-action that asks the user to rate. DetailedSheetLeaveReviewItem picks the
 * card when the summary has split ratings and hands the summary to ReviewsSummaryComponent. Taps
 * are reported upward through the two callbacks. Most taps pass the LeaveReview itself, while a
 * star tap passes the item that withRating returns. A local rating state holds the stars picked in
 * the call-to-action and is reset to zero whenever a different LeaveReview arrives.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReview

import java.util.Locale

import ui.compose.ButtonText
import ui.compose.LinearRatingBar
import ui.compose.RatingBar
import ui.compose.noRippleClickable
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * Turns a nullable count into a short label. Null gives "0", values up to 99 are shown as they
 * are, and anything above 99 is capped, so 150 gives "+99" and 99 gives "99".
 */
private fun readableCount(count: Int?): String {
    return count?.let {
        if (it > 99) {
            "+99"
        } else {
            "$count"
        }
    } ?: "0"
}

@Composable
fun DetailedSheetLeaveReviewItem(
    leaveReview: LeaveReview,
    onClick: (DetailedSheetItem) -> Unit,
    onSeeAllReviewsClick: (DetailedSheetItem) -> Unit
) {
    // The selected stars in the call-to-action. Only the RatingBar callback and the reset effect
    // write it, and it is held with remember, so it lives only as long as this composition.
    var rating by remember { mutableIntStateOf(0) }
    // Reset the selected rating whenever the item changes
    LaunchedEffect(key1 = leaveReview) {
        rating = 0
    }

    // reviewsSummary is read without a null check, so it is non-null here. splitRatings alone
    // decides between the summary card and the dashed call-to-action.
    leaveReview.reviewsSummary.let { summary ->
        if (summary.splitRatings != null) {
            // Zero elevation, so the card shows no shadow.
            Card(modifier = Modifier.fillMaxWidth(), elevation = UiKitSize.keyline_0) {
                Column(
                    modifier = Modifier.padding(UiKitSize.keyline_4),
                    verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_3)
                ) {
                    // "See all" taps report the LeaveReview unchanged, through the separate
                    // onSeeAllReviewsClick callback.
                    ReviewsSummaryComponent(
                        summary = summary,
                        onSeeAllReviewsClick = { onSeeAllReviewsClick(leaveReview) }
                    )
                    // In the card branch, this secondary action reports the plain LeaveReview with
                    // no rating attached.
                    DetailedSheetLeaveReviewSecondary { onClick(leaveReview) }
                }
            }
        } else {
            // A tap on the dashed surface reports the LeaveReview with no rating. Only a star tap
            // inside carries a picked value.
            DashedButton(
                modifier = Modifier.padding(
                    start = UiKitSize.keyline_4,
                    top = UiKitSize.keyline_4,
                    end = UiKitSize.keyline_4,
                    bottom = UiKitSize.keyline_2
                ), onClick = { onClick(leaveReview) }, id = "fd_leave_review_item"
            ) {
                Column(
                    modifier = Modifier.padding(UiKitSize.keyline_2),
                    verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.leave_review),
                        modifier = Modifier
                            .testTag("fd_leave_review_title")
                            .padding(horizontal = 0.dp, vertical = 0.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body1,
                        textAlign = TextAlign.Center,
                    )

                    // ratingColor is read inside YellowTheme, so primaryVariant comes from that
                    // theme's colours rather than from the surrounding theme.
                    YellowTheme {
                        // A tap moves the stars shown here, then reports the picked
                        // value upward through onClick, using the item returned by withRating.
                        RatingBar(
                            modifier = Modifier.size(UiKitSize.keyline_8),
                            rating = rating,
                            ratingColor = MaterialTheme.colors.primaryVariant,
                            onRatingChanged = {
                                rating = it
                                onClick(leaveReview.rating.withRating(it.toFloat()))
                            }
                        )
                    }
                    // Disable the minimum touch target enforcement around the button
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentEnforcement provides false
                    ) {
                        // Same callback and payload as the dashed surface. The label is uppercased
                        // with Locale.ROOT, so its casing does not depend on the device language.
                        ButtonText(
                            modifier = Modifier.wrapContentWidth(),
                            onClick = { onClick(leaveReview) },
                            id = "fd_leave_review_button",
                            text = stringResource(id = R.string.leave_review_button)
                                .uppercase(Locale.ROOT)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the average headline and the per-star breakdown. Each part is shown on its own
 * condition, and a null summary falls through to a single-space Text.
 */
@Composable
fun ReviewsSummaryComponent(
    summary: ReviewsSummary?,
    modifier: Modifier = Modifier,
    onSeeAllReviewsClick: () -> Unit
) {
    summary?.let { safeSummary ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4),
            horizontalAlignment = Alignment.Start
        ) {
            // The headline row appears only when reviewsAverage is above zero. With no average,
            // only the split-rating section below can render.
            safeSummary.reviewsAverage.let { average ->
                if (average > 0) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Tapping the average row triggers onSeeAllReviewsClick without a ripple.
                        Row(
                            modifier = Modifier
                                .padding(bottom = UiKitSize.keyline_2)
                                .noRippleClickable(onSeeAllReviewsClick),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Formats with the French locale, which uses a comma as decimal
                            // separator and one decimal place, so 3.86 becomes "3,9".
                            Text(
                                text = String.format(Locale.FRANCE, "%.1f", summary.reviewsAverage),
                                modifier = Modifier.padding(end = UiKitSize.keyline_2),
                                style = MaterialTheme.typography.h3
                            )
                            YellowTheme {
                                // Display-only stars. toInt truncates the average, so 3.86 shows 3
                                // stars while the text beside them reads "3,9".
                                RatingBar(
                                    modifier = Modifier.size(UiKitSize.keyline_8),
                                    rating = average.toInt(),
                                    ratingColor = MaterialTheme.colors.secondaryVariant
                                )
                            }
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy((UiKitSize.keyline_1)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The plural-free string resource takes reviewsCount as its format
                            // argument, and " sur " is appended before the logo and icon that
                            // follow. This text is also tappable to open all reviews.
                            Text(
                                text = stringResource(
                                    id = R.string.reviews,
                                    summary.reviewsCount
                                ) + " sur ",
                                modifier = Modifier.noRippleClickable(onSeeAllReviewsClick),
                                fontWeight = FontWeight.Bold
                            )
                            // The logo sits on the surface colour. Its contentDescription is null,
                            // so accessibility services skip it, as they do the icon after it.
                            Image(
                                modifier = Modifier
                                    .size(UiKitSize.keyline_4)
                                    .background(MaterialTheme.colors.surface),
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_app_logo),
                                contentScale = ContentScale.Fit,
                                contentDescription = null
                            )
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.evromex),
                                contentDescription = null
                            )
                        }
                    }
                }
            }

            // The breakdown appears only when splitRatings is present. Via the card branch of
            // DetailedSheetLeaveReviewItem this always holds.
            summary.splitRatings?.let { splitRatings ->
                Text(
                    text = stringResource(id = R.string.split_rating),
                    modifier = Modifier.padding(top = UiKitSize.keyline_4),
                    style = MaterialTheme.typography.body1
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_3),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows run from note 5 down to note 1. A missing note shows count "0" and an
                    // empty bar, because its ratio defaults to 0.
                    LinearRatingBar(
                        note = "5",
                        count = readableCount(splitRatings.note5?.count),
                        progress = splitRatings.note5?.ratio ?: 0F
                    )
                    LinearRatingBar(
                        note = "4",
                        count = readableCount(splitRatings.note4?.count),
                        progress = splitRatings.note4?.ratio ?: 0F
                    )
                    LinearRatingBar(
                        note = "3",
                        count = readableCount(splitRatings.note3?.count),
                        progress = splitRatings.note3?.ratio ?: 0F
                    )

                    LinearRatingBar(
                        note = "2",
                        count = readableCount(splitRatings.note2?.count),
                        progress = splitRatings.note2?.ratio ?: 0F
                    )

                    LinearRatingBar(
                        note = "1",
                        count = readableCount(splitRatings.note1?.count),
                        progress = splitRatings.note1?.ratio ?: 0F
                    )
                }
            }
        }
    } ?: run {
        // With no summary, a single-space Text is composed in place of the block.
        Text(text = " ")
    }
}

/**
 * The preview wraps nothing in YellowTheme, so it renders no content.
 */
@Composable
@Preview
fun DetailedSheetLeaveReviewItemPreview() {
    YellowTheme {
    }
}
