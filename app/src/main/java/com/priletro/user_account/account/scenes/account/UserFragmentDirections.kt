/*
 * Builds the NavDirections objects for navigation actions out of the account and user screens. The
 * constructor is private, so callers use only the companion factories. Actions with no arguments
 * use ActionOnlyNavDirections. Actions that carry one string use private data classes whose
 * arguments getter builds a new Bundle on each read. The global connection action is delegated to
 * AccountGraphDirections.
 */
package com.priletro.user_account.account.scenes.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.user_account.AccountGraphDirections
import com.priletro.user_account.R

class UserFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same destination compare equal.
     */
    private data class ActionUserFragmentToUpdateAccountFragment(val destination: String?) : NavDirections {
        override val actionId: Int = R.id.action_user_fragment_to_update_account_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null destination is stored as a null string under this key; the key is the
                // name the receiving side reads back.
                result.putString("destination", this.destination)
                return result
            }
    }

    /**
     * The email is non-null here, unlike the update-account destination.
     */
    private data class ActionAccountPageFragmentToFragmentActivation(val email: String) : NavDirections {
        override val actionId: Int = R.id.action_account_page_fragment_to_fragment_activation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    private data class ActionAccountPageFragmentToProblemDialog(val message: String) : NavDirections {
        override val actionId: Int = R.id.action_account_page_fragment_to_problemDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The message string travels under the message key to the problem dialog.
                result.putString("message", this.message)
                return result
            }
    }

    companion object {
        fun actionUserFragmentToAccountConnectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_user_fragment_to_account_connection_fragment)

        fun actionAccountPageFragmentToFragmentActivation(email: String): NavDirections =
            ActionAccountPageFragmentToFragmentActivation(email)

        fun actionAccountPageFragmentToAccountIncompleteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_page_fragment_to_accountIncompleteFragment)

        fun actionAccountPageFragmentToAppointmentsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_page_fragment_to_appointmentsFragment)

        fun actionAccountPageFragmentToAppointmentsEmptyViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_page_fragment_to_appointmentsEmptyViewFragment)

        fun actionAccountPageFragmentToFavorite(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_page_fragment_to_favorite)

        fun actionAccountPageFragmentToProblemDialog(message: String): NavDirections =
            ActionAccountPageFragmentToProblemDialog(message)

        fun actionUserFragmentToUpdateAccountFragment(destination: String?): NavDirections =
            ActionUserFragmentToUpdateAccountFragment(destination)

        /**
         * Both arguments default, so callers can navigate without a code or error; the values are
         * forwarded unchanged.
         */
        fun actionGlobalToAccountConnectionFragment(code: String = "", error: String = ""):
            NavDirections = AccountGraphDirections.actionGlobalToAccountConnectionFragment(code,
            error)
    }
}
