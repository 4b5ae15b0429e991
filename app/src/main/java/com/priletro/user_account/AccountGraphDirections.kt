/*
 * Builds the navigation action to the account connection fragment, carrying code and error as
 * string arguments. The data class is private, so callers obtain it only through the companion
 * factory, typed as NavDirections.
 */
package com.priletro.user_account

import android.os.Bundle
import androidx.navigation.NavDirections

class AccountGraphDirections private constructor() {
  private data class ActionGlobalToAccountConnectionFragment(
    val code: String = "",
    val error: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_accountConnectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("error", this.error)
        return result
      }
  }

  companion object {
    public fun actionGlobalToAccountConnectionFragment(code: String = "", error: String = ""):
        NavDirections = ActionGlobalToAccountConnectionFragment(code, error)
  }
}
