/*
 * Offers the global navigation action to the technical-problem dialog for this activity by
 * delegating to DetailedSheetNavigationDirections. The private constructor leaves only the
 * companion function usable.
 */
package com.priletro.presentation.scenes.publications

import androidx.navigation.NavDirections
import com.priletro.presentation.DetailedSheetNavigationDirections

class PublicationsActivityDirections private constructor() {
  companion object {
    fun actionGlobalTechnicalProblemDialog(): NavDirections =
        DetailedSheetNavigationDirections.actionGlobalTechnicalProblemDialog()
  }
}
