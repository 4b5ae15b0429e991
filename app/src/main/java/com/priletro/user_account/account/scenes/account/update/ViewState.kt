package com.priletro.user_account.account.scenes.account.update

/**
 * What the account update form shows: its fields in order, its title and, after a refused update, the
 * message of the dialog (null without one).
 */
sealed class ViewState {
    data class Content(
        val fields: List<Field>,
        val title: String,
        val dialogError: String? = null,
    ) : ViewState()
}
