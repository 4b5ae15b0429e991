/*
 * Callback run after the verification button shows its snackbar.
 */
package com.priletro.user_account.account.scenes.account

interface VerificationClickListener {
    fun onClick()
}
