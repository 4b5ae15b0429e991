/*
 * Builds a full-screen gas station detail sheet. The sheet has a header with schedule, name,
 * address, an optional image and a see-on-map button, then the fuel list and a data-source
 * caption. GasStationDetail owns the scroll state and wraps both header callbacks so each runs its
 * listener and then onHide, closing the sheet. GasStationDetailHeader and GasStationDetailBody
 * keep no state and take only values and lambdas, so the caller decides what each click does. A
 * toolbar drawn last in the outer Box sits over the scrolling content and dismisses through the
 * same onHide.
 */
package com.priletro.presentation.ui.compose.citycontent.gazstation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.ui.compose.core.GasItems
import com.priletro.presentation.ui.compose.core.MiniScheduleComponent
import com.priletro.presentation.ui.compose.core.PopInToolbar
import com.priletro.stat.tag.hp.HomeGasStationAllDisplay

import ui.compose.ButtonContained
import ui.compose.SocialReasonComponent
import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * Passes title, subTitle and imageUrl on as they are, even when null; the header decides how to
 * show missing values. The three lambdas are the only way this screen reports user actions.
 */
@Composable
fun GasStationDetail(
    fuels: List<FuelUiModel>,
    schedule: UiSchedulePreview?,
    title: String?,
    subTitle: String?,
    imageUrl: String?,
    onHide: () -> Unit,
    proClickListener: () -> Unit,
    mapClickListener: () -> Unit
) {
    // Sends the display stat once when the screen enters composition
    LaunchedEffect (true) {
        HomeGasStationAllDisplay.send()
    }
    // The scroll position is remembered across recompositions, so redrawing with new fuels keeps
    // the user where they were.
    val state = rememberScrollState()
    // Box stacks its children at the top start instead of placing them in sequence. Because the
    // toolbar is the last child, it draws over the top of the scrolling column.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        Spacer(modifier = Modifier.height(UiKitSize.keyline_14))
        Column(
            modifier = Modifier
                .clip(UiKitShape.medium)
                .verticalScroll(state)
                .padding(horizontal = UiKitSize.keyline_4),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // In both wrappers, the listener is called before onHide, so it runs while the sheet
            // is still shown. Swapping the order would dismiss the sheet first.
            GasStationDetailHeader(
                schedule = schedule,
                proName = title,
                proAddress = subTitle,
                proImageUrl = imageUrl,
                onProClick = {
                    proClickListener()
                    onHide()
                },
                onMapClick = {
                    mapClickListener()
                    onHide()
                }
            )
            Spacer(modifier = Modifier.height(UiKitSize.keyline_8))
            // Sits in the same scrolling column as the header, so the header and the fuel list
            // scroll together as one block.
            GasStationDetailBody(fuels = fuels)
        }
        // Tapping dismiss calls onHide directly, with no pro or map listener, so closing the sheet
        // here triggers no navigation.
        PopInToolbar(title = stringResource(id = R.string.gas_station_all_label), onDismiss = onHide)
    }
}

/**
 * Emits two sibling Columns with no wrapper of its own. They therefore lay out one after the other
 * only because the caller places them inside a Column.
 */
@Composable
fun GasStationDetailBody(
    fuels: List<FuelUiModel>,
) {
    Column(
        modifier = Modifier
            .clip(UiKitShape.medium)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showWarning is fixed to true, so this screen always asks GasItems for its warning form
        // of the list.
        GasItems(
            fuels = fuels,
            showWarning = true
        )
        Spacer(modifier = Modifier.height(UiKitSize.keyline_2))
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
        // The caption sits outside the clipped, background-filled card, so it appears on the
        // surface colour below the list.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.gas_station_data_source),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.83f),
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * Both the image and the text column call onProClick, so either area opens the pro action. The map
 * button is the only caller of onMapClick.
 */
@Composable
fun GasStationDetailHeader(
    schedule: UiSchedulePreview?,
    proName: String?,
    proAddress: String?,
    proImageUrl: String?,
    onProClick: () -> Unit,
    onMapClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(UiKitSize.keyline_18))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // isNullOrBlank treats both null and whitespace-only URLs as missing. In that case the
            // image and its trailing spacer are both left out, and the text column starts at the
            // row's left edge.
            if (!proImageUrl.isNullOrBlank()) {
                // The image crops to a fixed square with rounded corners. It has no content
                // description, so accessibility services skip it.
                AsyncImage(
                    modifier = Modifier
                        .size(UiKitSize.keyline_10)
                        .clip(RoundedCornerShape(CornerSize(UiKitSize.keyline_2)))
                        .clickable(onClick = onProClick)
                        .semantics { testTagsAsResourceId = true },
                    model = proImageUrl,
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(UiKitSize.keyline_4))
            }
            // fillMaxWidth here takes whatever row width is left after the optional image, which
            // makes the whole text area tappable.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onProClick),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MiniScheduleComponent(preview = schedule)
                SocialReasonComponent(
                    modifier = Modifier.padding(top = UiKitSize.keyline_1),
                    label = proName,
                )
                // A null address becomes an empty string through orEmpty, so the Text still
                // composes and keeps its test tag.
                Text(
                    text = proAddress.orEmpty(),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.83f),
                    modifier = Modifier.testTag("bi_gas_station_address")
                )
            }
        }
        Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            YellowTheme {
                // Elevation is set to zero so the button lies flat, and the label is upper-cased
                // after the string resource is resolved.
                ButtonContained(
                    imgResourceRes = com.priletro.ui.R.drawable.ic_location_drop,
                    idTestTag = "bi_see_on_map_button",
                    onClick = { onMapClick() },
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    label = stringResource(id = R.string.gas_station_see_on_map_label).uppercase()
                )
            }
        }
    }
}

@Composable
@Preview
fun GasStationDetailHeaderPreview() {
    AppTheme {
    }
}
