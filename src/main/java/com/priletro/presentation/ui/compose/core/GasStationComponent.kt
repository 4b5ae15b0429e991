/*
 * Renders a gas station's fuel prices as compact Compose rows and opens a detail bottom sheet when
 * the station card is tapped. GasStationItem passes at most four fuels to GasItems. Each fuel row
 * picks a theme by fuel type through SwitchTheme, then draws a colored label chip (GasComponent),
 * a price or out-of-stock text (GasPrice) and, if asked, the update date (GasLastUpdated). Tapping
 * the card sends a stat tag and shows GasStationDetail, whose map and address callbacks pass the
 * station code, a selection type, the stat metadata and the list position to proClickListener.
 * Previews render the rows with mock fuels, large font scales and a filled card.
 */
package com.priletro.presentation.ui.compose.core

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.FuelType
import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.domain.resources.models.SelectionType
import com.priletro.domain.resources.models.TagType
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import com.priletro.presentation.ui.compose.citycontent.gazstation.GasStationDetail
import com.priletro.presentation.ui.utils.mockFuelItems
import com.priletro.presentation.ui.views.review.MiniReviewViewModel
import com.priletro.stat.tag.hp.HomeGasStationAllClick
import com.priletro.stat.tag.hp.HomeGasStationGotoMapClick
import ui.compose.showAsBottomSheet
import ui.theme.AppTheme
import ui.theme.EmeraldTheme
import ui.theme.TurquoiseTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * Card for one station in a list; position is the card's index, forwarded both to proClickListener
 * and to the go-to-map stat tag so both report the same slot.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GasStationItem(
  modifier: Modifier = Modifier,
  position: Int,
  businessCardUiModel: ResponseListItem.CompleteBusinessCardUiModel,
  proClickListener: (String, SelectionType, BusinessCardStatMetaData, Int) -> Unit,
) {
  // A null fuel list becomes empty, so the card then shows only the see-more icon and the sheet
  // receives an empty list.
  val fuels = businessCardUiModel.fuels ?: emptyList()

  // Safe cast: if the composition's context is not an Activity, activity is null and a tap still
  // sends HomeGasStationAllClick but opens no sheet.
  val activity = LocalContext.current as? Activity
  // Remembered so the same interaction source, and thus the ripple state, survives recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  val indication = rememberRipple(color = MaterialTheme.colors.primary)
  Column(
    modifier =
      modifier
        .clip(UiKitShape.medium)
        .width(IntrinsicSize.Min)
        .background(MaterialTheme.colors.background)
        .clickable(
          interactionSource = interactionSource,
          indication = indication,
        ) {
          HomeGasStationAllClick.send()
          // The sheet opens half expanded; the lambda's argument is forwarded unchanged as
          // GasStationDetail's sixth argument.
          activity?.showAsBottomSheet(ModalBottomSheetValue.HalfExpanded) {
            AppTheme {
              GasStationDetail(
                fuels,
                businessCardUiModel.schedule,
                businessCardUiModel.title,
                businessCardUiModel.address,
                businessCardUiModel.imageUrl,
                it,
                onGoToMapClick = {
                  proClickListener(
                    businessCardUiModel.codeEtab,
                    SelectionType.DIRECT_SELECTION,
                    businessCardUiModel.statMetaData,
                    position,
                  )
                  HomeGasStationGotoMapClick(position, businessCardUiModel.statMetaData).send()
                },
                onAddressClick = {
                  proClickListener(
                    businessCardUiModel.codeEtab,
                    SelectionType.MAP_DIRECT_SELECTION,
                    businessCardUiModel.statMetaData,
                    position,
                  )
                  HomeGasStationGotoMapClick(position, businessCardUiModel.statMetaData).send()
                },
              )
            }
          }
        }
        .padding(vertical = UiKitSize.keyline_1)
        .testTag("bi_gas_station_see_all_layout"),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start,
  ) {
    // The card shows at most the first four fuels while the sheet gets the full list; with six
    // fuels, four rows appear here and six in the detail.
    GasItems(fuels.take(4))

    Icon(
      painterResource(com.priletro.ui.R.drawable.ic_see_more),
      contentDescription = stringResource(id = R.string.vocal_see_more),
      modifier =
        Modifier
          .padding(top = UiKitSize.keyline_2)
          .align(Alignment.CenterHorizontally)
          .testTag("bi_gas_station_see_all_icon"),
      tint = MaterialTheme.colors.primaryVariant,
    )
  }
}

/**
 * Stacks one row per fuel in list order; hasUpdatedDate adds a third column with each fuel's
 * updateDate.
 */
@Composable
fun GasItems(
  fuels: List<FuelUiModel>,
  hasUpdatedDate: Boolean = false,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    fuels.forEach { fuel ->
      key(fuel.type) {
        Row(
          modifier =
            Modifier
              .fillMaxWidth()
              .padding(
                start = UiKitSize.keyline_2,
                top = UiKitSize.keyline_2,
                end = UiKitSize.keyline_2,
              )
              .width(IntrinsicSize.Max),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Only the label chip is wrapped in the fuel's theme; the price and date keep the
          // surrounding theme's colors.
          SwitchTheme(fuel.type) { isSecondaryVariant ->
            GasComponent(
              modifier = Modifier.weight(1f).widthIn(min = UiKitSize.keyline_18),
              label = fuel.label,
              isSecondaryVariant = isSecondaryVariant,
            )
          }

          // Weights split the row's width. Without the date, chip and price take 1:1, i.e. half
          // each. With the date they take 1:1:2, so the date gets half and the chip and price a
          // quarter each, before the chip's minimum width applies.
          if (hasUpdatedDate) {
            GasPrice(modifier = Modifier.weight(1f), fuel = fuel)
            GasLastUpdated(modifier = Modifier.weight(2f), label = fuel.updateDate)
          } else {
            GasPrice(modifier = Modifier.weight(1f), fuel = fuel)
          }
        }
      }
    }
  }
}

// Wraps the content in the theme of the fuel type; the flag tells whether the secondary variant colors apply.
@Composable
fun SwitchTheme(
  type: FuelType,
  content:
    @Composable (
      isSecondaryVariant: Boolean,
    ) -> Unit,
) {
  // GAZOLE uses the yellow theme; SP95 and E10 use emerald with primary colors and SP98 emerald
  // with the secondary variant; E85 uses turquoise and GPLC turquoise with the secondary variant;
  // any other type falls back to AppTheme.
  when (type) {
    FuelType.GAZOLE -> YellowTheme { content(false) }
    FuelType.SP95 -> EmeraldTheme { content(false) }
    FuelType.SP98 -> EmeraldTheme { content(true) }
    FuelType.E10 -> EmeraldTheme { content(false) }
    FuelType.E85 -> TurquoiseTheme { content(false) }
    FuelType.GPLC -> TurquoiseTheme { content(true) }
    else -> AppTheme { content(false) }
  }
}

@Composable
fun GasComponent(
  modifier: Modifier = Modifier,
  label: String,
  isSecondaryVariant: Boolean = false,
  textStyle: TextStyle = MaterialTheme.typography.body2,
) {
  // Colors are read from whichever theme SwitchTheme applied, so the same flag gives different
  // colors per fuel family.
  val backgroundColor =
    if (isSecondaryVariant) {
      MaterialTheme.colors.secondaryVariant
    } else {
      MaterialTheme.colors.secondary
    }
  // Text color is paired with the background: onError over secondaryVariant, onSecondary over
  // secondary.
  val textColor =
    if (isSecondaryVariant) {
      MaterialTheme.colors.onError
    } else {
      MaterialTheme.colors.onSecondary
    }

  Row(
    modifier =
      modifier
        .clip(UiKitShape.shape6Dp)
        .background(backgroundColor)
        .padding(horizontal = UiKitSize.keyline_2, vertical = UiKitSize.keyline_0)
        .testTag("bi_gas_station_label"),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Label is limited to one line; with no overflow set, longer labels are clipped rather than
    // ellipsized.
    Text(text = label, color = textColor, maxLines = 1, style = textStyle)
  }
}

@Composable
fun GasPrice(
  modifier: Modifier = Modifier,
  fuel: FuelUiModel,
  textStyle: TextStyle = MaterialTheme.typography.subtitle2,
) {
  // An out-of-stock fuel shows the localized out-of-stock label in the error color in place of its
  // price.
  val color = if (fuel.outOfStock) MaterialTheme.colors.error else MaterialTheme.colors.onSurface
  val text =
    if (fuel.outOfStock) {
      stringResource(R.string.out_of_stock_label)
    } else {
      "${fuel.price} €"
    }

  // Centered, single line and ellipsized, so large font scales cut the text instead of growing the
  // row.
  Text(
    modifier = modifier.testTag("bi_gas_station_price"),
    text = text,
    color = color,
    textAlign = TextAlign.Center,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = textStyle,
  )
}

@Composable
fun GasLastUpdated(
  modifier: Modifier = Modifier,
  label: String,
) {
  // Same single-line, centered, ellipsized layout as GasPrice, in caption style and slightly
  // translucent.
  Text(
    modifier = modifier.alpha(0.91f),
    text = label,
    color = MaterialTheme.colors.onSurface,
    textAlign = TextAlign.Center,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = MaterialTheme.typography.caption,
  )
}

/**
 * Shows the first three mock fuels without dates, then the full mock list with dates, separated by
 * a 30dp spacer.
 */
@Preview(name = "GasStationComponent", showBackground = true, widthDp = 360)
@Composable
fun GasStationComponentPreview() {
  AppTheme {
    Column {
      with(mockFuelItems().take(3)) {
        GasItems(this)
      }

      Spacer(modifier = Modifier.height(30.dp))

      with(mockFuelItems()) {
        GasItems(this, hasUpdatedDate = true)
      }
    }
  }
}

/**
 * Renders the same three-fuel list at font scales 1.3, 1.5 and 1.8 to check the one-line ellipsis
 * and the chip's minimum width.
 */
@Preview(name = "GasStationComponent-FontScale-1.3", showBackground = true, fontScale = 1.3f)
@Preview(name = "GasStationComponent-FontScale-1.5", showBackground = true, fontScale = 1.5f)
@Preview(name = "GasStationComponent-FontScale-1.8", showBackground = true, fontScale = 1.8f)
@Composable
fun GasStationItemLargeFontPreview() {
  AppTheme {
    with(mockFuelItems().take(3)) {
      GasItems(this)
    }
  }
}

@Preview(name = "GasStationItem")
@Composable
fun GasStationItemPreview() {
  AppTheme {
    Surface {
      GasStationItem(
        modifier = Modifier.height(200.dp),
        position = 0,
        businessCardUiModel =
          ResponseListItem.CompleteBusinessCardUiModel(
            "00000",
            listOf("Énergie"),
            listOf("00000717"),
            "",
            Distance(10, "Paris"),
            UiSchedulePreview(
              "Ouvert - Ferme à 22h55",
              ScheduleColorType.GREEN,
            ),
            "Total Energies",
            "Total Energies",
            "",
            "",
            MiniReviewViewModel.ReviewData(),
            Location(0.1, 0.2),
            emptyList(),
            emptyList(),
            "Énergie",
            TagType.NONE,
            null,
            fuels = mockFuelItems(),
            statMetaData = BusinessCardStatMetaData(),
          ),
        proClickListener = { _, _, _, _ -> },
      )
    }
  }
}
