package com.priletro.presentation.scenes.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priletro.presentation.R
import com.priletro.presentation.databinding.ReportAbuseViewBinding

/**
 * The slideshow's report panel (report_abuse_view), opened by "Signaler"; its button closes it.
 */
class ReportAbuseDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReportAbuseViewBinding.inflate(inflater, container, false)
        binding.title.setText(R.string.report_abuse)
        binding.description.setText(R.string.report_abuse_popin)
        binding.positive.setText(R.string.close)
        binding.positive.setOnClickListener { dismiss() }
        return binding.root
    }
}
