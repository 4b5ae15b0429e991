/*
 * Shows a technical-error dialog whose retry button closes the dialog and then sends a back press
 * to the host activity. Retry therefore leaves the current screen rather than repeating the failed
 * work.
 */
package com.priletro.presentation.scenes.localmap.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.priletro.presentation.R
import com.priletro.presentation.databinding.TechnicalErrorBinding

class TechnicalProblemDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When dialog is null the window styling is skipped; requestFeature has to run before
        // content is added, which Android enforces.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        val binding = TechnicalErrorBinding.inflate(inflater, container, false)
        // The !! throws if the layout lacks a retry view; dismissAllowingStateLoss avoids an
        // exception when state is already saved.
        binding.root.findViewById<MaterialButton>(R.id.retry)!!.setOnClickListener {
            dismissAllowingStateLoss()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return binding.root
    }
}
