/*
 * Builds the navigation requests that lead away from the slideshow screen: three destinations that
 * receive a url, one with no arguments, and a global technical-problem dialog taken from
 * DetailedSheetNavigationDirections. The private constructor blocks instances, so callers use only
 * the companion factories. Those factories return the NavDirections interface, which keeps the
 * private action classes hidden.
 */
package com.priletro.presentation.scenes.slideshow

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.presentation.DetailedSheetNavigationDirections
import com.priletro.presentation.R

class MediaSlideShowFragmentDirections private constructor() {
  private data class ActionMediaSlideShowFragmentToVideoPlayerActivity(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mediaSlideShowFragment_to_videoPlayerActivity

    /**
     * Each read builds a fresh Bundle holding only the url under key "url", so changes a caller
     * makes to one copy never reach later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionMediaSlideShowFragmentToDailymotionFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mediaSlideShowFragment_to_dailymotionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionMediaSlideShowFragmentToYoutubeActivity(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mediaSlideShowFragment_to_youtubeActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionMediaSlideShowFragmentToVideoPlayerActivity(url: String): NavDirections =
        ActionMediaSlideShowFragmentToVideoPlayerActivity(url)

    fun actionMediaSlideShowFragmentToDailymotionFragment(url: String): NavDirections =
        ActionMediaSlideShowFragmentToDailymotionFragment(url)

    fun actionMediaSlideShowFragmentToYoutubeActivity(url: String): NavDirections =
        ActionMediaSlideShowFragmentToYoutubeActivity(url)

    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
     */
    fun actionMediaSlideShowFragmentToReportAbuse(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mediaSlideShowFragment_to_reportAbuse)

    /**
     * Delegates so that this screen reuses the global action id defined for the detailed-sheet
     * graph.
     */
    fun actionGlobalTechnicalProblemDialog(): NavDirections =
        DetailedSheetNavigationDirections.actionGlobalTechnicalProblemDialog()
  }
}
