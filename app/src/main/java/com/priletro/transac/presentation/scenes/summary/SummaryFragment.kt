package com.priletro.transac.presentation.scenes.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priletro.presentation.R as PresentationR
import com.priletro.transac.R
import com.priletro.transac.databinding.ConfirmationViewBinding
import com.priletro.transac.databinding.CustomDropdownChoicesBottomsheetBinding
import com.priletro.transac.databinding.CustomMultiDropdownFirstChoicesBottomsheetBinding
import com.priletro.transac.databinding.CustomMultiDropdownSecondChoicesBottomsheetBinding
import com.priletro.transac.databinding.SummaryViewBinding
import com.priletro.transac.databinding.TransacTechnicalErrorViewBinding
import com.priletro.transac.presentation.scenes.navigateTo
import com.priletro.transac.presentation.scenes.summary.customviews.CustomFormHelper
import com.priletro.transac.presentation.scenes.summary.customviews.getCheckBoxes
import com.priletro.transac.presentation.scenes.summary.customviews.getDateFields
import com.priletro.transac.presentation.scenes.summary.customviews.getDropdownFields
import com.priletro.transac.presentation.scenes.summary.customviews.getMultiDropdownFields
import com.priletro.transac.presentation.scenes.summary.customviews.getRadioButtons
import com.priletro.transac.presentation.scenes.summary.customviews.getTextFields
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
            // the lists the fields' checks write their errors into
            viewModel.textFields.value = fields.getTextFields()
            viewModel.checkBoxes.value = fields.getCheckBoxes()
            viewModel.radioButtons.value = fields.getRadioButtons()
            viewModel.dateFields.value = fields.getDateFields()
            viewModel.dropdownFields.value = fields.getDropdownFields()
            viewModel.multiDropdownFields.value = fields.getMultiDropdownFields()
        }
        // Each field shows its check's error, or none.
        viewModel.textFields.observe(viewLifecycleOwner) { fields -> fields.orEmpty().forEach { it.view?.error = it.errorValue } }
        viewModel.dateFields.observe(viewLifecycleOwner) { fields -> fields.orEmpty().forEach { it.view?.error = it.errorValue } }
        viewModel.checkBoxes.observe(viewLifecycleOwner) { fields -> fields.orEmpty().forEach { it.view?.error?.text = it.errorValue } }
        viewModel.radioButtons.observe(viewLifecycleOwner) { fields -> fields.orEmpty().forEach { it.view?.error?.text = it.errorValue } }
        // A dropdown's choice (onChoiceClick) goes into its field, whose watcher keeps it, and closes its sheet.
        viewModel.dropdownFields.observe(viewLifecycleOwner) { fields ->
            fields.orEmpty().filter { it.isClicked && it.value != null }.forEach { it.view?.editText?.setText(it.value) }
            findNavController().popBackStack(R.id.dropdownChoicesBottomSheet, true)
        }
        // The linked dropdowns' choices; the second field takes choices once the first one offers some.
        viewModel.multiDropdownFields.observe(viewLifecycleOwner) { field ->
            field ?: return@observe
            field.view?.editText?.setText(field.value)
            field.secondView?.editText?.setText(field.secondChoiceValue)
            field.secondView?.isEnabled = !field.doubleChoices[field.value]?.filter { it.isNotEmpty() }.isNullOrEmpty()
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

/** The choices of a dropdown field of the summary (custom_dropdown_choices_bottomsheet). */
class DropdownChoicesBottomSheet : BottomSheetDialogFragment() {

    private val viewModel by activityViewModel<SummaryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CustomDropdownChoicesBottomsheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}

/** The first choices of a linked dropdown field (custom_multi_dropdown_first_choices_bottomsheet). */
class MultiFirstDropdownChoicesBottomSheet : BottomSheetDialogFragment() {

    private val viewModel by activityViewModel<SummaryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CustomMultiDropdownFirstChoicesBottomsheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}

/** The second choices, those of the first choice made (custom_multi_dropdown_second_choices_bottomsheet). */
class MultiSecondDropdownChoicesBottomSheet : BottomSheetDialogFragment() {

    private val viewModel by activityViewModel<SummaryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CustomMultiDropdownSecondChoicesBottomsheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}

/** The summary's technical error (transac_technical_error_view): its form could not be loaded or sent. */
class TransacTechnicalErrorDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TransacTechnicalErrorViewBinding.inflate(inflater, container, false)
        binding.technicalErrorDialogTitle.setText(R.string.confirmation_technical_error_title)
        binding.technicalErrorDialogBody.setText(R.string.confirmation_technical_error_body)
        binding.technicalErrorDialogRetry.setText(PresentationR.string.retry)
        binding.technicalErrorDialogRetry.setOnClickListener { dismiss() }
        return binding.root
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
