package com.priletro.domain.screens.user

import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.stargate.auth.SessionRepository

/**
 * The user is connected while the session holds a refresh token; the auto-redirect flag (open the
 * sign-in page from the account tab) and the completed account are kept in the preferences.
 */
class UserUseCaseImpl(
    private val sessionRepository: SessionRepository,
    private val preferences: SharedPreferenceRepository,
) : UserUseCase {

    override fun enableRedirection() = preferences.saveBoolean(AUTO_REDIRECT, true)

    override fun disableAutoRedirect() = preferences.saveBoolean(AUTO_REDIRECT, false)

    override fun isUserConnected(): Boolean = sessionRepository.hasRefreshToken()

    override fun isAutoRedirectActivated(): Boolean = preferences.getBoolean(AUTO_REDIRECT, true)

    /** A connected user's account is complete unless the account screens recorded it incomplete. */
    override fun isAccountCompleted(): Boolean = isUserConnected() && preferences.getBoolean(ACCOUNT_COMPLETED, true)

    companion object {
        const val AUTO_REDIRECT = "account_auto_redirect"
        const val ACCOUNT_COMPLETED = "user_completion_account"
    }
}
