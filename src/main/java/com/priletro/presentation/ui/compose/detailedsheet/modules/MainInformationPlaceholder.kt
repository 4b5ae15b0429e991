/*
 * Draws a shimmering skeleton of the detailed sheet's main information block, shown in place of
 * the real content. MainInformationPlaceholder stacks a centred drag icon, a row of two bars, two
 * more bars and a flowing row of ActionButtonShimmer items. Each bar takes its height from a
 * typography line height converted by textToDp, and its width from one of the fraction constants.
 * Every loadingShimmerEffect call gets its own id string.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.priletro.presentation.ui.compose.detailedsheet.DetailedSheetDragIcon

import ui.compose.loadingShimmerEffect
import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.utils.textToDp

/**
 * Number of action placeholders in the FlowRow. The repeat loop also turns this into the index
 * suffixes of their shimmer ids, 0 to 2.
 */
private const val ACTION_BUTTON_COUNT = 3
/**
 * Width fractions passed to fillMaxWidth. For example, 0.35f makes the reviews bar take 35% of the
 * width it is offered.
 */
private const val ACTION_BUTTON_SIZE = 0.2f
private const val ACTIVITIES_SIZE = 0.6f
private const val PRO_NAME_SIZE = 0.8f
private const val REVIEWS_SIZE = 0.35f
private const val SCHEDULE_SIZE = 0.7f

@Composable
fun MainInformationPlaceholder() {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = UiKitSize.keyline_4),
    verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
    horizontalAlignment = Alignment.Start,
  ) {
    DetailedSheetDragIcon(
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
    )
    // Puts the reviews bar and the schedule bar on one line, both centred vertically.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Box(
        modifier = Modifier
          .fillMaxWidth(REVIEWS_SIZE)
          .height(textToDp(MaterialTheme.typography.body2.lineHeight))
          .clip(shape = UiKitShape.small)
          .background(loadingShimmerEffect(id = "ReviewsShimmer"))
      )
      // The weighted Spacer takes whatever width is left in the row, which pushes the schedule bar
      // to the end.
      Spacer(modifier = Modifier.weight(1f))
      Box(
        modifier = Modifier
          .fillMaxWidth(SCHEDULE_SIZE)
          .height(textToDp(MaterialTheme.typography.subtitle1.lineHeight))
          .clip(shape = UiKitShape.small)
          .background(loadingShimmerEffect(id = "SchedulesShimmer"))
      )
    }
    Box(
      modifier = Modifier
        .fillMaxWidth(PRO_NAME_SIZE)
        .height(textToDp(MaterialTheme.typography.h6.lineHeight))
        .clip(shape = UiKitShape.small)
        .background(loadingShimmerEffect(id = "ProNameShimmer"))
    )
    Box(
      modifier = Modifier
        .fillMaxWidth(ACTIVITIES_SIZE)
        .height(textToDp(MaterialTheme.typography.body1.lineHeight))
        .clip(shape = UiKitShape.small)
        .background(loadingShimmerEffect(id = "ProActivitiesShimmer"))
    )
    FlowRow(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceAround,
      verticalArrangement = Arrangement.Center,
    ) {
      // repeat passes 0, 1 and 2 as the index, so each button builds distinct shimmer ids.
      repeat(ACTION_BUTTON_COUNT) {
        ActionButtonShimmer(index = it)
      }
    }
  }
}

@Composable
internal fun ActionButtonShimmer(index: Int) {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_1),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // This is the round icon placeholder: a keyline_12 square clipped by shape50percent.
    Box(
      modifier = Modifier
        .size(UiKitSize.keyline_12)
        .clip(shape = UiKitShape.shape50percent)
        .background(loadingShimmerEffect(id = "ActionButtonShimmer$index"))
    )
    // The label bar's width is a fraction of the width its parent Column allows.
    Box(
      modifier = Modifier
        .fillMaxWidth(ACTION_BUTTON_SIZE)
        .height(textToDp(MaterialTheme.typography.overline.lineHeight))
        .clip(shape = UiKitShape.small)
        .background(loadingShimmerEffect(id = "ActionLabelShimmer$index"))
    )
  }
}

/**
 * Wraps the placeholder in AppTheme so that MaterialTheme typography resolves with the app's
 * values.
 */
@Composable
fun MainInformationPlaceholderPreview() {
  AppTheme {
    MainInformationPlaceholder()
  }
}
