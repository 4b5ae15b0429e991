package com.priletro.presentation.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.priletro.presentation.scenes.localmap.rationale.LocationRationaleDialog
import java.lang.ref.WeakReference

/**
 * Class that manages permission check and rationale and can be used to request the required permissions.
 *
 * @property activity           Reference to the current activity
 * */
class ActivityPermissionManager private constructor(private val activity: WeakReference<FragmentActivity>) {

    private val requiredPermissions = mutableListOf<Permission>()

    /**
     * Optional callback that gets invoked when all permissions have been granted or revoked and return a boolean value.
     * If at least one of the permissions is disabled, the callback will return false.
     * */
    private var callback: (Boolean) -> Unit = {}

    /**
     * Detailed equivalent of [callback] that will get invoked when all permissions have been granted or revoked
     * and return a map indicating if each permissions was individually accepted or denied.
     * */
    private var detailedCallback: (Map<Permission, Boolean>) -> Unit = {}

    /**
     * Registration runs during construction, and androidx only allows it before the activity is
     * started, so from() must be called early. Null when the activity is already gone, and
     * launches are then skipped.
     */
    private val permissionCheck: ActivityResultLauncher<Array<String>>? =
        activity.get()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::sendResultAndCleanUp)

    private val openPostActivity: ActivityResultLauncher<Intent>? =
        activity.get()?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK reports true; any other result leaves the callbacks uncalled.
                callback(true)
            }
        }

    /**
     * Entry point of the [ActivityPermissionManager] that keeps reference to the activity.
     *
     * @param activity The activity that is hosting the composable which requires permission handling.
     * */
    companion object {
        fun from(activity: FragmentActivity): ActivityPermissionManager {
            return ActivityPermissionManager(WeakReference(activity))
        }
    }

    interface Listener {
        val permissionManager: ActivityPermissionManager?
            get() = null
    }

    /**
     * Takes a list of permissions to request.
     *
     * @param permission One or more permissions to request.
     * */
    fun request(vararg permission: Permission): ActivityPermissionManager {
        // Permissions accumulate across calls until cleanUp(); duplicates are kept.
        this.requiredPermissions.addAll(permission)
        return this
    }

    private fun handlePermissionRequest() {
        activity.get()?.let { activity ->
            when {
                // Order matters: an all-granted set never shows the rationale, and the rationale
                // is shown instead of the system request.
                areAllPermissionsGranted(activity) -> sendPositiveResult()
                shouldShowPermissionRationale(activity) -> displayRationale(activity)
                else -> requestPermissions()
            }
        }
    }

    private fun displayRationale(activity: FragmentActivity) {
        // The tag identifies the dialog in the fragment manager; commitAllowingStateLoss avoids
        // the exception after state is saved, though the dialog may then be lost on restore.
        LocationRationaleDialog().let { rationalDialog ->
            activity.supportFragmentManager.beginTransaction()
                .add(rationalDialog, "LocationRationaleDialog")
                .commitAllowingStateLoss()
        }
    }

    private fun sendPositiveResult() {
        // Built from the raw permission strings so it has the same shape as the map returned by
        // the system launcher.
        val permissionList = getPermissionList()
            .associateWithTo(mutableMapOf()) { true }
        sendResultAndCleanUp(permissionList)
    }

    private fun sendResultAndCleanUp(grantResults: Map<String, Boolean>) {
        // An empty result map reports true, since all() on no values is true.
        callback(grantResults.values.all { it })
        detailedCallback(grantResults.mapKeys { entry -> Permission.from(entry.key) })

        // Runs after both callbacks so a reused manager starts with no permissions and no-op
        // callbacks.
        cleanUp()
    }

    private fun cleanUp() {
        requiredPermissions.clear()
        callback = {}
        detailedCallback = {}
    }

    private fun requestPermissions() {
        permissionCheck?.launch(getPermissionList())
    }

    private fun areAllPermissionsGranted(activity: FragmentActivity): Boolean {
        return requiredPermissions.all { it.isGranted(activity) }
    }

    private fun shouldShowPermissionRationale(activity: FragmentActivity): Boolean {
        return requiredPermissions.any { it.requiresRationale(activity) }
    }

    private fun getPermissionList(): Array<String> {
        // One Permission may hold several strings; all are flattened into a single system request.
        return requiredPermissions.flatMap { it.permissions.toList() }.toTypedArray()
    }

    private fun Permission.isGranted(activity: FragmentActivity): Boolean {
        // A Permission counts as granted only when every one of its strings is, and needs a
        // rationale when any one does.
        return this.permissions.all { permission -> activity.hasPermission(permission) }
    }

    private fun Permission.requiresRationale(activity: FragmentActivity): Boolean {
        return this.permissions.any { permission ->
            activity.shouldShowRequestPermissionRationale(permission)
        }
    }

    private fun FragmentActivity.hasPermission(
        @NonNull permission: String
    ): Boolean {
        return ContextCompat.checkSelfPermission(this.baseContext, permission) == PERMISSION_GRANTED
    }
}
