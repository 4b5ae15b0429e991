package com.priletro.presentation.scenes.settings.about

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.presentation.R

class AboutFragmentDirections private constructor() {
  public companion object {
    public fun actionAboutFragmentToDevSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aboutFragment_to_devSettingsFragment)
  }
}
