package com.priletro.presentation.scenes.phonenumber

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletro.presentation.R

class PhoneDialogFragmentDirections private constructor() {
  private data class ActionPhoneDialogFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_phoneDialogFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionPhoneDialogFragmentToWebViewFragment(url: String): NavDirections =
        ActionPhoneDialogFragmentToWebViewFragment(url)
  }
}
