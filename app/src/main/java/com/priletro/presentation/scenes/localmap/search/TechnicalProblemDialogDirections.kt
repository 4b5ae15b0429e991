/*
 * Exposes the global technical-problem dialog action here by delegating to
 * DetailedSheetNavigationDirections, with no arguments of its own.
 */
package com.priletro.presentation.scenes.localmap.search

import androidx.navigation.NavDirections
import com.priletro.presentation.DetailedSheetNavigationDirections

class TechnicalProblemDialogDirections private constructor() {
  companion object {
    public fun actionGlobalTechnicalProblemDialog(): NavDirections =
        DetailedSheetNavigationDirections.actionGlobalTechnicalProblemDialog()
  }
}
