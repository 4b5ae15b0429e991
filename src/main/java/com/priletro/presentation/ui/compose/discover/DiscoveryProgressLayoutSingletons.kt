/*
 * Holds two composable lambdas that draw the discovery progress layout, either bare or inside a
 * Surface.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$DiscoveryProgressLayoutKt` {
  @JvmField
  var lambda_1: @Composable () -> Unit =
    {
      DiscoveryProgressLayout(Modifier)
    }

  /**
   * Reads lambda_1 each time it runs, so reassigning that field changes what this Surface shows.
   */
  @JvmField
  var lambda_2: @Composable () -> Unit =
    {
      Surface(content = lambda_1)
    }
}
