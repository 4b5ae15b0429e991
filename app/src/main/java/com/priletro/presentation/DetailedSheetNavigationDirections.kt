package com.priletro.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DetailedSheetNavigationDirections private constructor() {
  companion object {
    public fun actionGlobalTechnicalProblemDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_technicalProblemDialog)
  }
}
