package com.priletro.presentation.scenes.localmap.rationale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priletro.presentation.databinding.LocationRationaleBinding
import com.priletro.presentation.utils.openSystemSettings

/**
 * Why the app needs the location, once the user refused it: the app's settings let the user
 * allow it; ignoring closes the dialog.
 */
class LocationRationaleDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LocationRationaleBinding.inflate(inflater, container, false).also {
            it.positive.setOnClickListener {
                openSystemSettings()
                dismiss()
            }
            it.cancel.setOnClickListener { dismiss() }
        }.root
}
