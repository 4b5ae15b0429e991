package com.priletro.transac.presentation.scenes.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.priletro.transac.databinding.ConfirmationViewBinding
import com.priletro.transac.databinding.SummaryViewBinding
import com.priletro.transac.presentation.scenes.navigateTo
import com.priletro.transac.presentation.scenes.summary.customviews.CustomFormHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The booking's summary: the intervention, the slot and the form of the salon's custom fields;
 * confirming books the slot.
 */
class SummaryFragment : Fragment() {

    private val viewModel by activityViewModel<SummaryViewModel>()
    private var binding: SummaryViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SummaryViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refreshSummary()
        viewModel.customFields.observe(viewLifecycleOwner) { fields ->
            val container = binding?.customFieldsContainer ?: return@observe
            container.removeAllViews()
            viewModel.setCustomViews(CustomFormHelper(viewModel).toCustomViews(container, fields))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { navigateTo(it) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

/** The booked appointment (confirmation_view), with add to calendar and close. */
class ConfirmationFragment : Fragment() {

    private val viewModel by activityViewModel<SummaryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfirmationViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.refreshSummary()
        binding.item = viewModel.summary.value
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { navigateTo(it) }
        }
    }
}
