package com.priletro.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavCitiesDirections private constructor() {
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
    public fun actionGlobalConnectionActivity(
      tabBarVisibility: Boolean = true,
      contributiveFlow: String = "",
      codeEtab: String = "",
      connectionCode: String = "",
    ): NavDirections = ActionGlobalConnectionActivity(tabBarVisibility, contributiveFlow, codeEtab,
        connectionCode)

    public fun actionGlobalTechnicalProblemDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_technicalProblemDialog)
  }
}
