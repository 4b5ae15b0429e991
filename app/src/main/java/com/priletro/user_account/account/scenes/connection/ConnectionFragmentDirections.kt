/*
 * Lists the navigation actions that start from the account connection screen, each returning a
 * NavDirections that pairs an action id with its argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections. The three actions that take a string wrap it in a private data class,
 * which builds a new Bundle each time arguments is read. The global action back to the connection
 * screen is handed to AccountGraphDirections.
 */
package com.priletro.user_account.account.scenes.connection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.user_account.AccountGraphDirections
import com.priletro.user_account.R

class ConnectionFragmentDirections private constructor() {
    companion object {
        fun actionAccountFragmentToUserFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_account_fragment_to_user_fragment)

        fun actionAccountConnectionFragmentToFragmentActivation(email: String): NavDirections = ActionAccountConnectionFragmentToFragmentActivation(email)

        fun actionAccountConnectionFragmentToPersonalDataFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_account_connection_fragment_to_personalDataFragment)

        fun actionAccountConnectionFragmentToWebViewFragmentForAccount(url: String): NavDirections = ActionAccountConnectionFragmentToWebViewFragmentForAccount(url)

        fun actionAccountConnectionFragmentToProblemDialog(message: String): NavDirections = ActionAccountConnectionFragmentToProblemDialog(message)

        fun actionAccountConnectionFragmentToUserPseudoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_account_connection_fragment_to_userPseudoFragment)

        /**
         * Both defaults are empty strings, the same values that ConnectionFragmentArgs falls back
         * to when a key is absent.
         */
        fun actionGlobalToAccountConnectionFragment(code: String = "", error: String = ""): NavDirections = AccountGraphDirections.actionGlobalToAccountConnectionFragment(code, error)
    }

    /**
     * As a data class, two instances with the same email are equal and give the same action id and
     * argument contents.
     */
    private data class ActionAccountConnectionFragmentToFragmentActivation(
        val email: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_account_connection_fragment_to_fragment_activation

        /**
         * Builds a new Bundle on every read, so changing one returned Bundle has no effect on
         * later reads. The key "email" must match the argument name that the destination reads.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    private data class ActionAccountConnectionFragmentToWebViewFragmentForAccount(
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_account_connection_fragment_to_webViewFragmentForAccount

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    /**
     * The message string is passed to the problem dialog under the key "message".
     */
    private data class ActionAccountConnectionFragmentToProblemDialog(
        val message: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_account_connection_fragment_to_problemDialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("message", this.message)
                return result
            }
    }
}
