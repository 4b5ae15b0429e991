package com.priletro.presentation.scenes.locality

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.presentation.R

class CitySearchFragmentDirections private constructor() {
  public companion object {
    public fun actionOnBoardingCitySearchToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingCitySearch_to_mainActivity)
  }
}
