/*
 * Callback run after a keyboard submit action or keyboard-closing click.
 */
package com.priletro.user_account.account.scenes.account

interface OnKeyboardActionListener {
    fun onKeyboardAction()
}
