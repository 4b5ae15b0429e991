package com.priletro.presentation.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The location permission of a screen, asked through the activity-result permission request.
 * init() registers the request, so it runs while the fragment is created.
 */
class PermissionManagerImpl(private val fragment: Fragment) {

    private var callback: (Boolean) -> Unit = {}
    private var locationRequest: ActivityResultLauncher<Array<String>>? = null

    fun init() {
        locationRequest = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            callback(result.values.any { it })
        }
    }

    /**
     * The callback gets true once the location is granted (at once when it already is).
     */
    suspend fun requestLocation(callback: (Boolean) -> Unit) = withContext(Dispatchers.Main) {
        val context = fragment.context ?: return@withContext
        if (LOCATION.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
        } else {
            this@PermissionManagerImpl.callback = callback
            locationRequest?.launch(LOCATION)
        }
    }

    private companion object {
        val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
