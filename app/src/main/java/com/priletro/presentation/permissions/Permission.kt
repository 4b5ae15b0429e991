package com.priletro.presentation.permissions

import android.Manifest

/**
 * A permission the app asks for, with the system permissions it stands for.
 */
sealed class Permission(vararg val permissions: String) {

    data object Location : Permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    companion object {
        fun from(permission: String): Permission = when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> Location
            else -> throw IllegalArgumentException("Unknown permission: $permission")
        }
    }
}
