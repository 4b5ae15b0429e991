/*
 * Draws one business from a response list as a compact horizontal card. A top row holds the review
 * rating and a short schedule. Below it, a weighted column with the title, an optional distance
 * badge and the main activity sits beside a box holding an optional 96dp image with a favorite
 * toggle over it. Data comes in only through the card model, and both user actions go out through
 * callbacks that hand back that same model, so the caller decides what to open or toggle. A
 * preview renders a sample model inside the app theme.
 */
package com.priletro.presentation.ui.compose.citycontent.responselist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.domain.resources.models.TagType
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import com.priletro.presentation.ui.compose.bi.FavoriteBIComponent
import com.priletro.presentation.ui.compose.core.CardReviewRating
import com.priletro.presentation.ui.compose.core.DistanceComponent
import com.priletro.presentation.ui.compose.core.MiniScheduleComponent
import com.priletro.presentation.ui.compose.core.ProImageComponent
import com.priletro.presentation.ui.views.review.MiniReviewViewModel

import ui.compose.ActivityNameComponent
import ui.compose.SocialReasonComponent
import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize

/**
 * Keeps no state of its own, so the favorite icon changes only when the caller passes a model with
 * a different isFavorite. Both callbacks default to doing nothing.
 */
@Composable
fun HorizontalMiniBusinessCard(
    card: ResponseListItem.CompleteBusinessCardUiModel,
    onCardClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit = {},
    onFavoriteClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit = {},
) {
    // Only minimum sizes are set, so a two-line title or the 96dp image box can make the card grow
    // past them.
    Card(
        modifier = Modifier
            .widthIn(min = UiKitSize.keyline_70)
            .heightIn(min = UiKitSize.keyline_32),
        shape = UiKitShape.large,
    ) {
        // clickable comes before padding in the chain, so the padded edges are part of the touch
        // area too. The test tag lets UI tests find this card.
        Column(
            modifier = Modifier
                .clickable {
                    onCardClick(card)
                }
                .padding(
                    start = UiKitSize.keyline_3,
                    top = UiKitSize.keyline_2,
                    end = UiKitSize.keyline_3,
                    bottom = UiKitSize.keyline_3
                )
                .testTag("horizontal_bi"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Distance mode is chosen from the schedule label: an empty label gives true,
                // while the preview's "Lun\n18:30 - 22:00" gives false. The review count is hidden
                // and horizontal padding is zero, so the rating lines up with the title below it.
                CardReviewRating(
                    miniReviewData = card.miniReviewData,
                    isDisplayDistanceMode = card.schedule.label.isEmpty(),
                    showReviewCount = false,
                    horizontalPadding = 0.dp,
                )
                // Arguments are positional: the schedule, end alignment and subtitle2. With
                // SpaceBetween, this text sits at the right edge, opposite the rating.
                MiniScheduleComponent(
                    card.schedule,
                    TextAlign.End,
                    MaterialTheme.typography.subtitle2
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = UiKitSize.keyline_2),
                horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column all the width left after the image box. A long
                // title therefore wraps, up to two lines, instead of pushing the image out of the
                // row.
                Column(
                    modifier = Modifier.weight(1f).padding(end = UiKitSize.keyline_1),
                    verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
                    horizontalAlignment = Alignment.Start
                ) {
                    SocialReasonComponent(
                        title = card.title,
                        modifier = Modifier.padding(top = UiKitSize.keyline_1),
                        style = MaterialTheme.typography.subtitle1,
                        maxLines = 2
                    )
                    // Both the distance object and its inner value must be non-null. The preview's
                    // Distance(13480, "") passes this check, so its badge is drawn.
                    if (card.distance?.distance != null) {
                        DistanceComponent(
                            modifier = Modifier.background(
                                color = MaterialTheme.colors.background,
                                shape = RoundedCornerShape(UiKitSize.keyline_1)
                            ),
                            color = MaterialTheme.colors.onSurface,
                            distance = card.distance,
                        )
                    }
                    ActivityNameComponent(
                        card.mainActivity
                    )
                }
                // The 96dp minimum height keeps the row and the favorite toggle in the same place
                // whether or not an image is shown.
                Box(
                    modifier = Modifier.heightIn(min = 96.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null or empty URL skips the image, and the box then holds only the
                    // favorite toggle. A placeholder painter from resources is passed along with
                    // the URL.
                    if (card.imageUrl?.isNotEmpty() == true) {
                        ProImageComponent(
                            card.imageUrl, Modifier.size(96.dp),
                            placeholder = painterResource(R.drawable.header_placeholder)
                        )
                    }
                    // Declared after the image, so it is drawn on top of it, pinned to the top end
                    // with a 1dp inset. The lambda passes the whole card model to the callback,
                    // not just a flag.
                    FavoriteBIComponent(
                        modifier = Modifier
                            .padding(1.dp)
                            .align(Alignment.TopEnd),
                        isFavorite = card.isFavorite,
                        onFavoriteClick = { onFavoriteClick(card) },
                    )
                }
            }
        }
    }

}

/**
 * The sample has no image, a distance set and isFavorite true. It therefore shows the distance
 * badge and a filled favorite toggle in an image box with nothing else in it.
 */
@Composable
@Preview
fun HorizontalMiniBusinessCardPreview() {
    AppTheme {
        HorizontalMiniBusinessCard(
            ResponseListItem.CompleteBusinessCardUiModel(
                codeEtab = "00000000-0000-0000-0000-000000000000",
                activities = listOf("Sample activity"),
                activitiesCodes = emptyList(),
                searchedActivityCode = "",
                title = "Sample Shop",
                knownAs = null,
                imageUrl = null,
                additionalInformation = null,
                miniReviewData = MiniReviewViewModel.ReviewData(
                    reviewsAverage = "4.97",
                    reviewsCount = 0
                ),
                schedule = UiSchedulePreview(
                    label = "Lun\n18:30 - 22:00",
                    colorType = ScheduleColorType.RED
                ), distance = Distance(13480, ""),
                location = null,
                budget = emptyList(),
                category = emptyList(),
                mainActivity = "Sample activity",
                tagType = TagType.NONE,
                transactional = null,
                statMetaData = BusinessCardStatMetaData(),
                customerRelationshipData = null,
                isRanked = false,
                isFavorite = true,
                favorite = null,
                isBestReview = false,
                isSuperPro = false
            )
        )
    }
}
