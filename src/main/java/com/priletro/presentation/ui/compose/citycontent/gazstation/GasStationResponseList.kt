/*
 * Renders a gas station's fuels as one horizontal strip: the first three fuels appear as columns,
 * each a label chip above its price, and a round plus button follows when the list is longer. The
 * button reports only the caller-supplied position to the listener, not any fuel, so the caller
 * must map that index back to its own row. Colors and typography are read from MaterialTheme, so a
 * theme such as AppTheme must wrap it, as the preview does.
 */
package com.priletro.presentation.ui.compose.citycontent.gazstation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.domain.resources.models.TypeFuel
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.listresponse.GasStationClickListener
import com.priletro.presentation.ui.compose.core.GasComponent
import com.priletro.presentation.ui.compose.core.GasPrice
import com.priletro.presentation.ui.compose.core.SwitchTheme

import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize

@Composable
fun GasStationResponseList(
    fuels: List<FuelUiModel>,
    position: Int,
    listener: GasStationClickListener?
) {
    // An empty list emits nothing at all: no background, no padding and no button, so the strip
    // takes no space.
    if (fuels.isNotEmpty()) {
        // At most three fuels are shown; a button is added when there are more
        val columnSize: List<FuelUiModel> = if (fuels.size > 3) {
            // take keeps list order, so the fuels shown are the first three the caller passed, not
            // the cheapest or best-rated ones.
            fuels.take(3)
        } else {
            fuels
        }
        // SpaceBetween puts the fuel columns at the start and pushes the plus button, when
        // present, to the far end of the full-width row.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(UiKitSize.keyline_0x3)
                .fillMaxWidth()
                .clip(UiKitShape.shape4Dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4)
            ) {
                columnSize.forEach {
                    // Ties each column's composition identity to its fuel type rather than its
                    // index, so when the list changes, a column's state stays with its type.
                    key(it.type) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_1),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The chip's selected flag is whatever boolean SwitchTheme passes its
                            // lambda for this fuel type.
                            SwitchTheme(it.type) { isDarkTheme ->
                                GasComponent(
                                    modifier = Modifier
                                        .widthIn(min = GasStationResponseListConst.minWidth),
                                    label = it.label,
                                    selected = isDarkTheme,
                                    textStyle = MaterialTheme.typography.body1
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                GasPrice(fuel = it, style = MaterialTheme.typography.subtitle1)
                            }
                        }
                    }
                }
            }
            // Uses the same size test as the truncation above, so the button appears exactly when
            // some fuels are hidden. For five fuels, three columns plus the button are drawn; for
            // three, only the columns are drawn.
            if (fuels.size > 3) {
                // The size modifier makes the button square and RoundedCornerShape(50) rounds each
                // corner by half its side, so the button is drawn as a circle. With a null
                // listener the click does nothing.
                Button(
                    modifier = Modifier
                        .padding(horizontal = UiKitSize.keyline_2)
                        .size(UiKitSize.keyline_10),
                    shape = RoundedCornerShape(50),
                    elevation = null,
                    onClick = {
                        listener?.onClick(position)
                    },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.surface,
                        contentColor = MaterialTheme.colors.primaryVariant,
                    ),
                    content = {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus),
                            contentDescription = null,
                            modifier = Modifier.size(UiKitSize.keyline_3)
                        )
                    }
                )
            }

        }

    }
}

/**
 * Five fuels exceed the limit of three, so the preview shows the first three columns and the plus
 * button, whose click does nothing because the listener is null.
 */
@Preview
@Composable
fun GasStationResponseListPreview() {
    AppTheme {
        GasStationResponseList(
            fuels = listOf(
                FuelUiModel(
                    label = "Sp95",
                    type = TypeFuel.SP95,
                    moreInfo = false,
                    price = 100.9,
                    isGood = false
                ),
                FuelUiModel(
                    label = "Sp98",
                    type = TypeFuel.SP98,
                    moreInfo = true,
                    price = 180.9,
                    isGood = true
                ),
                FuelUiModel(
                    label = "Sp55",
                    type = TypeFuel.SP95,
                    moreInfo = false,
                    price = 190.9,
                    isGood = true
                ),
                FuelUiModel(
                    label = "Sp28",
                    type = TypeFuel.SP98,
                    moreInfo = true,
                    price = 240.9,
                    isGood = false
                ),
                FuelUiModel(
                    label = "Sp98",
                    type = TypeFuel.SP98,
                    moreInfo = true,
                    price = 200.9,
                    isGood = true
                )
            ),
            0,
            null
        )
    }
}
