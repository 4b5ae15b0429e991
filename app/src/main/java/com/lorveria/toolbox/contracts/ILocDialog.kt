package com.lorveria.toolbox.contracts

import android.app.Activity
import android.content.Context
import com.lorveria.toolbox.SPTCallbacks
import com.lorveria.toolbox.SPTLocDialog

/**
 * Contract for showing and configuring the background location dialog. Activity parameters are
 * nullable, so implementations must cope with a null activity.
 */
interface ILocDialog {
    /**
     * Requests the display of the background location dialog.
     * @param activity Activity used for this module
     */
    fun displayLocDialog(activity: Activity?)

    /**
     * Try to request permissions to the user. On Android 10 the location permissions
     * are requested directly, otherwise the locDialog is used.
     *
     * @param activity Activity used for this request.
     * @return Boolean true if actions perform (to know if a dialog has been displayed)
     */
    fun requestBackgroundLocPermissionUsingDialog(activity: Activity?): Boolean

    /**
     * Set a callback to notify SDK user that various actions come from SDK user.
     * @param callback LocDialogActionCallback populated with functions
     */
    fun setCallback(callback: SPTCallbacks.LocDialogActionCallback)

    /**
     * Use the locDialog with a custom instance of locDialog.
     * @param context [Context]
     * @param config [SPTLocDialog]
     */
    fun setLocDialogConfig(context: Context, config: SPTLocDialog)
}
