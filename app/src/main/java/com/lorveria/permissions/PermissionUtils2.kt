/*
 * Tracks and queries the app's runtime permission state. requestPermissions first records each
 * permission as asked in shared preferences, keyed by the permission string. isBlocked later
 * combines that flag with the current grant and the rationale answer to find permissions the
 * system no longer prompts for. Other queries read the manifest's requested permissions from
 * PackageManager and check each one against the current grant.
 */
package com.lorveria.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorveria.helper.SharedPrefHelper

open class PermissionUtils2 {
    /**
     * Stores true under the permission name; a null context makes this a no-op that returns null.
     */
    fun markRequested(context: Context?, permission: String?) = context?.let {
        SharedPrefHelper.putBoolean(it, permission, true)
    }
    private fun wasRequestedBefore(context: Context, permission: String): Boolean {
        return SharedPrefHelper.getBooleanWithDefault(context, permission, false)
    }
    /**
     * Each permission is flagged before the system request is sent, so isBlocked can later tell a
     * repeat request from a first one; with a null activity neither step happens.
     */
    open fun requestPermissions(activity: Activity?, permissions: Array<String>) {
        permissions.forEach { markRequested(activity?.applicationContext,it) }
        // 44245 is the request code
        activity?.requestPermissions(permissions, 44245)
    }
    /**
     * isCheckEnabled is constant true, so this reduces to "not currently granted".
     */
    private fun isMissing(context: Context, permission: String): Boolean =
        isCheckEnabled() &&
        ContextCompat.checkSelfPermission(context, permission) !=
        PackageManager.PERMISSION_GRANTED

    /**
     * Returns null when the package manager cannot find this app's own package.
     */
    private fun getPackageInfo(context: Context): PackageInfo? {
        try {
            return context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * True only when permissionKey is listed in the manifest and is granted now; missing package
     * info, a null or empty list, or an unlisted key gives false.
     */
    fun isRequestedAndGranted(context: Context, permissionKey: String): Boolean {
        val packageInfo: PackageInfo = getPackageInfo(context) ?: return false

        // Get permissions which requested by app from manifest
        val requestedPermissions: Array<String> = packageInfo.requestedPermissions ?: return false
        if (requestedPermissions.isEmpty()) {
            return false
        }

        for (p in requestedPermissions) {
            val isGranted = (ContextCompat.checkSelfPermission(
                context,
                permissionKey
            ) == PackageManager.PERMISSION_GRANTED)
            if (p == permissionKey && isGranted) {
                return true
            }
        }
        return false
    }

    /**
     * Null means no package info or no requested permissions; otherwise the array may be empty and
     * keeps manifest order.
     */
    fun getGrantedPermissions(context: Context): Array<String>? {
       var packageInfo: PackageInfo = getPackageInfo(context) ?: return null
        val requestedPermissions: Array<String> = packageInfo.requestedPermissions ?: return null
        if (requestedPermissions.isEmpty()) return null
        val grantedPermissions: MutableList<String> = mutableListOf()

        for (p in requestedPermissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    p
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                grantedPermissions.add(p)
            }
        }
        return grantedPermissions.toTypedArray()

    }

    /**
     * A non-Activity context always returns false, so isBlocked is then false and
     * isPermanentlyDenied equals isMissing.
     */
    private fun isRationaleHidden(context: Context, permission: String): Boolean {
        if (context is Activity) {
            return !ActivityCompat.shouldShowRequestPermissionRationale(
                context,
                permission
            )
        }
        return false
    }

    /**
     * "Never ask again" — Android won't show the rationale anymore
     * AND requestPermissions() will be a silent no-op.
     */
    fun isBlocked(context: Context, permission: String): Boolean {
        // The asked-before flag is needed because the rationale is also hidden before the first
        // request.
        return isMissing(context, permission)
                && isRationaleHidden(context, permission)
                && wasRequestedBefore(context, permission)

    }

    fun isPermanentlyDenied(context: Context, permission: String): Boolean {
        return isMissing(context, permission) && !isRationaleHidden(context, permission)

    }
    companion object {
        // Permission checks are always enabled
        private fun isCheckEnabled(): Boolean = true
    }
}
