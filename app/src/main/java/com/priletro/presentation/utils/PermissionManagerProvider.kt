/*
 * Implementers expose one PermissionManagerImpl instance through the permissionManager property.
 */
package com.priletro.presentation.utils

import com.priletro.presentation.permissions.PermissionManagerImpl

interface PermissionManagerProvider {
    val permissionManager: PermissionManagerImpl
}
