package com.lorveria.locdialog

import android.app.Activity
import android.app.AlertDialog
import com.lorveria.toolbox.SPTLocDialog

/**
 * Provides support for displaying data on the UI
 */
class LocDialogPresenter (config: LocDialog?, listener: SPTLocDialog.DialogActionListener?) {

    private val listener = listener
    /**
     * A null config falls back to the default locale texts.
     */
    private val config = config ?: LocDialog()

    // build and show the dialog on the screen
    fun show(activity: Activity) {

        // create a dedicated builder for Alert dialog
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(config.message)
        builder.setTitle(config.title)

        // user clicked OK button
        builder.setPositiveButton(config.okButText ) { _, _ ->
            listener?.onAction(true)
        }

        // user clicked the refuse button
        builder.setNegativeButton(config.nokButText ) { _, _ ->
            listener?.onAction(false)
        }

        // Create the AlertDialog
        builder.create()


        // Cancelling the dialog without a button is reported to the listener as a refusal.
        builder.setOnCancelListener {
            listener?.onAction(false)
        }

        // show
        builder.show()

    }

}
