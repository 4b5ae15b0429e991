package com.priletro.user_content.scenes.reviews.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priletro.user_content.databinding.ContribMemoryErrorViewBinding

/**
 * Tells that a picture is too heavy to be sent (contrib_memory_error_view).
 */
class ProblemDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContribMemoryErrorViewBinding.inflate(inflater, container, false)
        binding.errorDialogDismiss.setOnClickListener { dismiss() }
        return binding.root
    }
}
