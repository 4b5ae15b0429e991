/*
 * Declares user session operations: toggling redirection, plus queries for connection,
 * auto-redirect and account completion.
 */
package com.priletro.domain.screens.user

interface UserUseCase {
    fun enableRedirection()
    fun disableAutoRedirect()
    fun isUserConnected(): Boolean
    fun isAutoRedirectActivated(): Boolean
    fun isAccountCompleted(): Boolean
}
