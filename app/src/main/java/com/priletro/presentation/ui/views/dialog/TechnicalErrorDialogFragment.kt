/*
 * Shows a non-cancelable error dialog with one call-to-action whose label and accessibility text
 * depend on the isRetry navigation argument. The data-bound layout receives the fragment and both
 * strings before its root view is returned.
 */
package com.priletro.presentation.ui.views.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.priletro.presentation.R
import com.priletro.presentation.databinding.TechnicalErrorDialogBinding

internal class TechnicalErrorDialogFragment : DialogFragment() {

    private val navArgs: TechnicalErrorDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window exists only when the fragment is shown as a dialog; if it is null, all of
        // this setup is skipped, including making the dialog non-cancelable.
        dialog?.window?.let { window ->
            isCancelable = false
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Title removal has to happen before the window gets its content, which DialogFragment
            // sets after this method returns.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }

        val binding = TechnicalErrorDialogBinding.inflate(inflater, container, false)

        binding.dialog = this
        binding.ctaTitle = navArgs.isRetry.toTitle()
        binding.ctaContentDescription = navArgs.isRetry.toContentDescription()

        return binding.root
    }

    /**
     * Both helpers return null when the fragment has no context; true gives the retry label and
     * false gives the OK label.
     */
    private fun Boolean.toTitle(): String? {
        return if (this) {
            context?.getString(R.string.retry)
        } else {
            context?.getString(R.string.ok)
        }
    }

    /**
     * For true this uses a separate accessibility string, while false reuses the plain OK text.
     */
    private fun Boolean.toContentDescription(): String? {
        return if (this) {
            context?.getString(R.string.retry_accessibility)
        } else {
            context?.getString(R.string.ok)
        }
    }
}
