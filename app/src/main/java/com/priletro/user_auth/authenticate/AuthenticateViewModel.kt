package com.priletro.user_auth.authenticate

import androidx.lifecycle.ViewModel
import com.priletro.stargate.auth.SessionRepository
import com.priletro.user_auth.AppAuthHandler
import com.priletro.user_auth.ApplicationStateManager

/**
 * The sign-in flow shared by the app: the application state, the OpenID handler and the session
 * that keeps the tokens.
 */
class AuthenticateViewModel(
    private val applicationStateManager: ApplicationStateManager,
    private val appAuthHandler: AppAuthHandler,
    private val sessionRepository: SessionRepository,
) : ViewModel()
