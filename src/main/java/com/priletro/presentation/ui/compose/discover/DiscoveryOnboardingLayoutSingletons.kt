/*
 * Holds two fixed composable lambdas for the discovery onboarding screen: a close icon built from
 * this module's drawable and string resources, and the onboarding layout with padding.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.priletro.presentation.R

import ui.theme.UiKitSize

object `ComposableSingletons$DiscoveryOnboardingLayoutKt` {
  /**
   * The icon's content description comes from a localized string, and the icon is padded by
   * keyline_0x3 on every side.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit =
    {
      Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.discovery_onboarding_close_button),
        modifier = Modifier.padding(UiKitSize.keyline_0x3)
      )
    }

  /**
   * Draws the whole onboarding layout with keyline_4 padding on all four sides.
   */
  @JvmField
  var lambda_2: @Composable () -> Unit =
    {
      DiscoveryOnboardingLayout(Modifier.padding(UiKitSize.keyline_4))
    }
}
