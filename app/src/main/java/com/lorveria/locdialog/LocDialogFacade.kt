/*
 * Forwards every call unchanged to the one LocDialogManager it owns, so each facade instance keeps
 * its own dialog config and action callback. The display rules and counters live in stored
 * preferences.
 */
package com.lorveria.locdialog

import android.app.Activity
import android.content.Context
import com.lorveria.toolbox.SPTCallbacks
import org.json.JSONObject

/**
 * Entry point for the location dialog; delegates to [LocDialogManager].
 */
class LocDialogFacade {
    private val manager = LocDialogManager()

    fun applyServerConfig(context: Context, json: JSONObject) {
        manager.applyServerConfig(context, json)
    }

    fun requestOnDemand(activity: Activity?): Boolean =
        manager.requestOnDemand(activity)

    fun tryShowLocDialog(activity: Activity): Boolean =
        manager.tryShowLocDialog(activity)

    /**
     * Shows nothing itself: it only adds one to the stored launch count while display is allowed.
     */
    fun showIfEligible(context: Context) {
        manager.showIfEligible(context)
    }

    fun setActionCallback(callback: SPTCallbacks.LocDialogActionCallback) {
        manager.setActionCallback(callback)
    }
}
