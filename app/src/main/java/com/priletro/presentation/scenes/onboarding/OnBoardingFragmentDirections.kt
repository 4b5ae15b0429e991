/*
 * Builds the navigation directions for the three exits from the onboarding screen. The home and
 * city-search exits take no arguments and become plain action-only directions, while the GPS exit
 * carries a DialogParent value. The outer class has a private constructor and the
 * argument-carrying type is private, so callers can only get directions through the companion
 * factory methods. A new argument bundle is built on every read of arguments.
 */
package com.priletro.presentation.scenes.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.presentation.R
import com.priletro.presentation.scenes.locality.DialogParent
import java.io.Serializable

class OnBoardingFragmentDirections private constructor() {
  private data class ActionOnBoardingFragmentToTurnGpsOn(
    public val dialogParent: DialogParent
  ) : NavDirections {
    public override val actionId: Int = R.id.action_onBoardingFragment_to_turnGpsOn

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The bundle entry "dialogParent" is written according to the class's type at runtime:
        // Parcelable is checked before Serializable, and a type that is neither makes every read
        // of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(DialogParent::class.java)) {
          result.putParcelable("dialogParent", this.dialogParent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogParent::class.java)) {
          result.putSerializable("dialogParent", this.dialogParent as Serializable)
        } else {
          throw UnsupportedOperationException(DialogParent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionOnBoardingFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_mainActivity)

    public fun actionOnBoardingFragmentToSearchCityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_SearchCityFragment)

    public fun actionOnBoardingFragmentToTurnGpsOn(dialogParent: DialogParent): NavDirections =
        ActionOnBoardingFragmentToTurnGpsOn(dialogParent)
  }
}
