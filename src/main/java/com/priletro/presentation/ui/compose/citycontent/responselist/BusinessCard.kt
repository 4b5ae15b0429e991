/*
 * Draws a compact, clickable business card tile from a CompleteBusinessCardUiModel and builds a
 * sample model for previews. The tile stacks an image with a tag over it, then the rating, a
 * schedule line, the name and main activity, and the distance. A tap reports both the card and its
 * list index to the caller. The sample builder fills every constructor field with fixed values and
 * can leave the distance out.
 */
package com.priletro.presentation.ui.compose.citycontent.responselist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.domain.resources.models.TagType
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import com.priletro.presentation.ui.compose.core.CardReviewRating
import com.priletro.presentation.ui.compose.core.DistanceComponent
import com.priletro.presentation.ui.compose.core.MiniScheduleComponent
import com.priletro.presentation.ui.compose.core.ProImageComponent
import com.priletro.presentation.ui.compose.core.ProTagComponent
import com.priletro.presentation.ui.views.review.MiniReviewViewModel

import ui.compose.MainProfessionalInfoComponent
import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize

/**
 * Passing the index along with the card lets the caller tell which position in a list was tapped
 * without searching for the item.
 */
@Composable
fun MiniBusinessCard(
    card: ResponseListItem.CompleteBusinessCardUiModel,
    index: Int,
    clickListener: (ResponseListItem.CompleteBusinessCardUiModel, Int) -> Unit,
    placeHolder: Painter? = null
){
    // Modifier order matters here: clip comes before clickable, so the touch ripple stays inside
    // the small shape, and padding comes after clickable, so the bottom padding is part of the
    // tappable area.
    Column(
        modifier = Modifier
            .width(UiKitSize.keyline_49)
            .clip(UiKitShape.small)
            .clickable(
                onClick = {
                    clickListener(card, index)
                }
            )
            .padding(
                bottom = UiKitSize.keyline_1
            )
    ) {
        // The box has a fixed height, so every tile's image area is the same size whatever the
        // picture's own proportions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(UiKitSize.keyline_36),
            contentAlignment = Alignment.TopStart
        ) {
            ProImageComponent(
                card.imageUrl,
                placeHolder = placeHolder
            )
            // This is drawn after the image in the same box, so the tag is layered on top of the
            // picture, pinned to the bottom-left corner.
            ProTagComponent(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(UiKitSize.keyline_2),
                tagType = card.tagType
            )
        }
        CardReviewRating(
            miniReviewData = card.miniReviewData,
            isMandatoryRatingDisplay = true
        )
        MiniScheduleComponent(schedulePreview = card.schedule)
        MainProfessionalInfoComponent(
            enseigne = card.title,
            activity = card.mainActivity
        )
        // The card's distance can be null, as the sample builder produces when showDistance is
        // false.
        DistanceComponent(
            trailingIcon = false,
            modifier = Modifier.padding(UiKitSize.keyline_0),
            distance = card.distance
        )
    }
}

/**
 * The unnamed arguments after tagType fill the remaining constructor parameters strictly by
 * position, so reordering the model's parameters would silently shift these values. With
 * showDistance true the sample gets Distance(10, "Paris"); with false it gets null.
 */
fun getCompleteBusinessCardUiModelMock(showDistance: Boolean = true) =
    ResponseListItem.CompleteBusinessCardUiModel(
        bulletJson = "00000",
        categoryLabels = listOf( ),
        activities = listOf("00000717"),
        siren = "",
        distance = if(showDistance) Distance(10, "Paris")else null,
        schedule = UiSchedulePreview("Ouvert jusqu'à 22h55", ScheduleColorType.GREEN),
        title = "Priletro",
        enseigne = "Priletro",
        adresse = "",
        imageUrl = "",
        miniReviewData = MiniReviewViewModel.ReviewData(isVisible = true,
            avg = "4.4", total = 99, type = MiniReviewViewModel.ReviewData.Type.HAS_REVIEWS),
        location = Location(0.1, 0.2),
        rawNumbers = listOf( ),
        aggregateNumbers = listOf( ),
        mainActivity = "Activité principale",
        tagType = TagType.PROMOTION,
        null,
        null,
        null,
        statMetaData = BusinessCardStatMetaData(),
        null,
        false,
        false,
        null,
        true,
        null,
        null,
        null,
        false,
        false
    )

/**
 * The theme wrapper supplies the theme values that the app's components read when drawn.
 */
@Preview(showSystemUi = true)
@Composable
fun BusinessCardComponentPreview() {

    AppTheme {

    }
}

@Preview(showSystemUi = true)
@Composable
fun BusinessCardComponentWithShimmerPreview() {

    AppTheme {

    }
}
