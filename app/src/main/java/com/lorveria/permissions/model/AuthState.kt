/*
 * Holds the location-permission prompt state and persists the whole object as JSON under one
 * preferences key; load returns a fresh default instance when nothing is stored.
 * incrementLaunchCount and updateStatus save immediately, while the plain vars are written only
 * when save is called.
 */
package com.lorveria.permissions.model

import android.content.Context
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.permissions.LocPermissionManager

open class AuthState {

    var launchCount: Int = 0

    var askedBefore: Boolean = false

    var lastAskTime: Long = 0L

    var locationStatus: LocPermissionManager.LocationStatus = LocPermissionManager.LocationStatus.NOT_DETERMINED
        /**
         * Only updateStatus assigns this in the shown code, and it also persists the change.
         */
        private set

    open fun incrementLaunchCount(context: Context) {
        launchCount++
        save(context = context)
    }

    open fun updateStatus(context: Context, status: LocPermissionManager.LocationStatus) {
        locationStatus = status
        save(context = context)
    }

    open fun save(context: Context) {
        SharedPrefHelper.putObjectAsJson(
            context,
            "SPTGpsAuthState",
            this
        )
    }

    var consentGiven: Boolean = false

    companion object {
        fun load(context: Context): AuthState {
            val loaded = SharedPrefHelper.getObject(
                context,
                "SPTGpsAuthState",
                AuthState::class.java
            )
            return loaded ?: AuthState()
        }
    }
}
