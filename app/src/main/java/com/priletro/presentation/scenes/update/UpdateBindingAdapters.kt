package com.priletro.presentation.scenes.update

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.snackbar.Snackbar
import com.priletro.presentation.R

object UpdateBindingAdapters {

    /** The store's install status codes. */
    const val PENDING = 1
    const val DOWNLOADING = 2
    const val INSTALLED = 4
    const val FAILED = 5
    const val INSTALLING = 3
    const val DOWNLOADED = 11

    /**
     * Shows the update's progress in a snackbar over the map; a downloaded update offers its
     * install action.
     */
    @JvmStatic
    @BindingAdapter(value = ["updateStatus", "onUpdateClicked", "onInstalled"], requireAll = false)
    fun updateMessage(
        layout: ConstraintLayout,
        status: Int?,
        updateClickedListener: UpdateClickedListener?,
        installListener: InstallListener?,
    ) {
        when (status) {
            PENDING -> Snackbar.make(layout, R.string.inapp_update_preparation_message, Snackbar.LENGTH_SHORT).show()
            DOWNLOADING -> Snackbar.make(layout, R.string.inapp_update_downloading_message, Snackbar.LENGTH_SHORT).show()
            DOWNLOADED -> Snackbar.make(layout, R.string.inapp_update_downloading_finish_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.inapp_update_install_action) { updateClickedListener?.onUpdateClicked() }
                .show()
            INSTALLED -> {
                Snackbar.make(layout, R.string.inapp_update_installed, Snackbar.LENGTH_SHORT).show()
                installListener?.onSuccessfulInstall()
            }
            FAILED -> Snackbar.make(layout, R.string.inapp_update_install_failed, Snackbar.LENGTH_SHORT).show()
        }
    }
}
