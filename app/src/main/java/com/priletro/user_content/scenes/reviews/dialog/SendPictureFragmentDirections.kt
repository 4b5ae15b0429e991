package com.priletro.user_content.scenes.reviews.dialog

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.user_content.R

class SendPictureFragmentDirections private constructor() {
  private data class ActionSendPictureFormToWebviewNavigation(
    val url: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_sendPictureForm_to_webview_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionSendPictureFormToConfirmationFragment(
    val state: Int,
    val origin: String = "PHOTO",
  ) : NavDirections {
    override val actionId: Int = R.id.action_sendPictureForm_to_confirmationFragment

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
    public fun actionSendPictureFormToWebviewNavigation(url: String): NavDirections =
        ActionSendPictureFormToWebviewNavigation(url)

    public fun actionSendPictureFormToConfirmationFragment(state: Int, origin: String = "PHOTO"):
        NavDirections = ActionSendPictureFormToConfirmationFragment(state, origin)

    public fun actionSendPictureFormToProblemDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendPictureForm_to_problemDialog)

    public fun actionSendPictureFormToPhotoPickerChoicesBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendPictureForm_to_photoPickerChoicesBottomSheet)

    public fun actionSendPictureFormToPhotoDescriptionBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendPictureForm_to_photoDescriptionBottomSheet)

    public fun actionGlobalConnectionActivity(
      tabBarVisibility: Boolean = true,
      contributiveFlow: String = "",
      codeEtab: String = "",
      connectionCode: String = "",
    ): NavDirections = ActionGlobalConnectionActivity(tabBarVisibility, contributiveFlow, codeEtab,
        connectionCode)
  }
}
