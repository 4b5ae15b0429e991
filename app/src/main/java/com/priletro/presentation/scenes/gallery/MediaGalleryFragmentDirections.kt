/*
 * Builds the navigation actions that leave the gallery screen. The slideshow action packs its four
 * arguments into a Bundle using the keys MediaGalleryFragmentArgs reads. The technical-problem
 * action is delegated to DetailedSheetNavigationDirections.
 */
package com.priletro.presentation.scenes.gallery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletro.presentation.DetailedSheetNavigationDirections
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MediaGalleryFragmentDirections private constructor() {
  private data class ActionMediaGalleryFragmentToMediaSlideShowFragment(
    val selectedIndex: Int,
    val codeActivity: String,
    val codeEtab: String,
    val medias: Array<MediaUiModel>,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mediaGalleryFragment_to_mediaSlideShowFragment

    /**
     * A new Bundle is built on every access, so changes to a returned Bundle are not kept.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("selectedIndex", this.selectedIndex)
        result.putString("codeActivity", this.codeActivity)
        result.putString("codeEtab", this.codeEtab)
        result.putParcelableArray("medias", this.medias)
        return result
      }
  }

  public companion object {
    public fun actionMediaGalleryFragmentToMediaSlideShowFragment(
      selectedIndex: Int,
      codeActivity: String,
      codeEtab: String,
      medias: Array<MediaUiModel>,
    ): NavDirections = ActionMediaGalleryFragmentToMediaSlideShowFragment(selectedIndex,
        codeActivity, codeEtab, medias)

    /**
     * Returns the shared global action rather than defining a separate one for this screen.
     */
    public fun actionGlobalTechnicalProblemDialog(): NavDirections =
        DetailedSheetNavigationDirections.actionGlobalTechnicalProblemDialog()
  }
}
