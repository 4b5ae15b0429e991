package com.priletro.user_content.scenes.reviews.dialog

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.user_content.R

class LeaveReviewFragmentDirections private constructor() {
  private data class ActionReviewsFragmentToWebview(
    val url: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewsFragment_to_webview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionLeaveReviewsFormToConfirmationFragment(
    val state: Int,
    val origin: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_leaveReviewsForm_to_confirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("state", this.state)
        result.putString("origin", this.origin)
        return result
      }
  }

  private data class ActionGlobalConnectionActivity(
    val tabBarVisibility: Boolean = true,
    val contributiveFlow: String = "",
    val codeEtab: String = "",
    val connectionCode: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_connectionActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("tabBarVisibility", this.tabBarVisibility)
        result.putString("contributiveFlow", this.contributiveFlow)
        result.putString("codeEtab", this.codeEtab)
        result.putString("connectionCode", this.connectionCode)
        return result
      }
  }

  companion object {
    public fun actionReviewsFragmentToWebview(url: String): NavDirections =
        ActionReviewsFragmentToWebview(url)

    public fun actionLeaveReviewsFormToPersonalDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaveReviewsForm_to_personalDataFragment)

    public fun actionLeaveReviewsFormToConfirmationFragment(state: Int, origin: String):
        NavDirections = ActionLeaveReviewsFormToConfirmationFragment(state, origin)

    public fun actionGlobalConnectionActivity(
      tabBarVisibility: Boolean = true,
      contributiveFlow: String = "",
      codeEtab: String = "",
      connectionCode: String = "",
    ): NavDirections = ActionGlobalConnectionActivity(tabBarVisibility, contributiveFlow, codeEtab,
        connectionCode)
  }
}
