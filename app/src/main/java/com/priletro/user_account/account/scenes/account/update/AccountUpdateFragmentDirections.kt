/*
 * Offers a global action from the update screen to the account connection screen by passing the
 * call on to AccountGraphDirections, with code and error defaulting to empty strings.
 */
package com.priletro.user_account.account.scenes.account.update

import androidx.navigation.NavDirections
import com.priletro.user_account.AccountGraphDirections

class AccountUpdateFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToAccountConnectionFragment(
            code: String = "",
            error: String = ""
        ): NavDirections = AccountGraphDirections.actionGlobalToAccountConnectionFragment(
            code, error)
    }
}
