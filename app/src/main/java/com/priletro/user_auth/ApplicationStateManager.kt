package com.priletro.user_auth

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Manages the application state related to authentication.
 * This class is responsible for holding and retrieving metadata needed for authorization services.
 */
class ApplicationStateManager {

    /**
     * Holds the [AuthState] object, which contains the current authorization state of the application.
     * This might include tokens, metadata, and any other information needed to track user authentication.
     */
    private var authState: AuthState? = null

    /**
     * Gets the current metadata for the [AuthState].
     * This includes details like the authorization and token endpoints.
     */
    fun getMetadata(): AuthorizationServiceConfiguration? {
        // Null until setMetadata has been called.
        return authState?.authorizationServiceConfiguration
    }

    /**
     * Sets the authorization service configuration for the [AuthState].
     * When set, this configuration will be used to perform subsequent authorization requests.
     */
    fun setMetadata(value: AuthorizationServiceConfiguration?) {
        // Replaces the whole AuthState, discarding anything the previous one held; despite the
        // nullable parameter, null throws NullPointerException.
        authState = AuthState(value!!)
    }
}
