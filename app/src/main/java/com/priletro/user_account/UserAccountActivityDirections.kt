/*
 * Exposes the global action to the connection activity by forwarding its four arguments, with the
 * same defaults and in the same order, to NavCitiesDirections.
 */
package com.priletro.user_account

import androidx.navigation.NavDirections
import com.priletro.presentation.NavCitiesDirections

class UserAccountActivityDirections private constructor() {
  companion object {
    public fun actionGlobalConnectionActivity(
      tabBarVisibility: Boolean = true,
      contributiveFlow: String = "",
      codeEtab: String = "",
      connectionCode: String = "",
    ):
        NavDirections = NavCitiesDirections.actionGlobalConnectionActivity(tabBarVisibility,
        contributiveFlow, codeEtab, connectionCode)
  }
}
