/*
 * Holds one composable lambda that stacks two discovery toolbars in a column filled with the
 * theme's primary color: one with only a left icon, above one with both a left and a right icon.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.DiscoveryToolBarUiModel
import com.priletro.ui.R as UiR

import ui.theme.UiKitSize

object `ComposableSingletons$DiscoveryToolBarKt` {
  /**
   * The background comes before the bottom padding, so the primary color also fills the keyline_2
   * gap below the last toolbar. spacedBy puts keyline_4 between the two toolbars and adds no space
   * at the column's edges.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit =
    {
      Column(
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .padding(bottom = UiKitSize.keyline_2),
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4),
        horizontalAlignment = Alignment.Start
      ) {
        // Only title and leftIcon are given, so all other DiscoveryToolBarUiModel fields keep
        // their default values.
        DiscoveryToolBar(
          modifier = Modifier,
          uiModel = DiscoveryToolBarUiModel(
            title = stringResource(R.string.discovery_title),
            leftIcon = UiR.drawable.ic_black_back
          )
        )
        // Both icons are set. rightOnClick is an empty lambda, so tapping the right icon does
        // nothing. UiR resolves resources from com.priletro.ui, and R from this presentation
        // module.
        DiscoveryToolBar(
          modifier = Modifier,
          uiModel = DiscoveryToolBarUiModel(
            title = stringResource(R.string.discovery_title),
            leftIcon = R.drawable.ic_discovery,
            rightIcon = UiR.drawable.ic_black_back,
            rightOnClick = {}
          )
        )
      }
    }
}
