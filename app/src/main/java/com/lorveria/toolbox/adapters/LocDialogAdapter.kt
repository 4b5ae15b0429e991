package com.lorveria.toolbox.adapters

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import com.lorveria.ProximityKitFacade
import com.lorveria.LorveRia
import com.lorveria.helper.LogManager
import com.lorveria.locdialog.LocDialogPreferences
import com.lorveria.toolbox.SPTCallbacks
import com.lorveria.toolbox.SPTLocDialog
import com.lorveria.toolbox.contracts.ILocDialog

class LocDialogAdapter : ILocDialog {
    private fun warnNotInitialized() {
        Log.w("GeoSdk", "Please init the SDK first")
    }

    /**
     * Requests the display of the background location dialog.
     * @param activity Activity used for this module
     */
    override fun displayLocDialog(activity: Activity?) {
        // This only logs a warning and does not return; the null check on locationDialog below is
        // what skips the request.
        if (ProximityKitFacade.isNotInitialized(activity?.applicationContext)) {
            warnNotInitialized()
        }
        LogManager.d(TAG, "Requesting background alertDialog display")
        val locDialog = ProximityKitFacade.locationDialog
        if (locDialog != null) {
            locDialog.requestOnDemand(activity)
        } else {
            LogManager.debug(TAG, "Module not init")
        }
    }

    /**
     * Try to request permissions to the user. On Android 10 the location permissions
     * are requested directly, otherwise the locDialog is used.
     *
     * @param activity Activity used for this request.
     * @return Boolean true if actions perform (to know if a dialog has been displayed)
     */
    override fun requestBackgroundLocPermissionUsingDialog(activity: Activity?): Boolean {
        // A missing dialog module returns false, so callers read it as "nothing was displayed".
        val locDialog = ProximityKitFacade.locationDialog
            ?: //Module not init
            return false
        //If not init, print warning
        if (ProximityKitFacade.isNotInitialized(activity)) {
            warnNotInitialized()
            return false
        }

        //On Android 10 the location permissions are requested directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return requestLocationPermissions(activity)
        }
        // False here means the dialog's own display conditions were not met; the value is returned
        // unchanged.
        val locDialogDisplayed = locDialog.requestOnDemand(activity)
        if (!locDialogDisplayed) {
            Log.d(TAG, "Conditions not met to display locDialog now")
        }
        return locDialogDisplayed
    }

    /**
     * Set a callback to notify SDK user that various actions come from SDK user.
     * @param callback LocDialogActionCallback populated with functions
     */
    override fun setCallback(callback: SPTCallbacks.LocDialogActionCallback) {
        val locDialog = ProximityKitFacade.locationDialog
            ?: return
        locDialog.setActionCallback(callback)
    }

    /**
     * Use the locDialog with a custom instance of locDialog.
     * @param context [Context]
     * @param config [SPTLocDialog]
     */
    override fun setLocDialogConfig(context: Context, config: SPTLocDialog) {
        LogManager.d(TAG, "Calling method setLocDialogConfig")
        // No init check is made here, so the config is saved even before the SDK is initialized.
        LocDialogPreferences
            .saveCustomDialog(context.applicationContext, config)
    }

    private fun requestLocationPermissions(activity: Activity?): Boolean {
        // A null activity returns false without requesting anything.
        return if (activity != null) {
            LorveRia.requestLocationPermissions(activity)
        } else false
    }

    companion object {
        private const val TAG = "GeoSdk"
    }
}
