/*
 * Builds navigation from this dialog to the connection activity by forwarding all four arguments,
 * with the same defaults, to the graph-wide action in NavCitiesDirections. The private constructor
 * leaves the companion as the only way to call it.
 */
package com.priletro.presentation.ui.views.dialog

import androidx.navigation.NavDirections
import com.priletro.presentation.NavCitiesDirections

class TechnicalErrorDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalConnectionActivity(
      tabBarVisibility: Boolean = true,
      contributiveFlow: String = "",
      codeEtab: String = "",
      connectionCode: String = ""
    ): NavDirections = NavCitiesDirections.actionGlobalConnectionActivity(
        tabBarVisibility,
        contributiveFlow,
        codeEtab,
        connectionCode
    )
  }
}
