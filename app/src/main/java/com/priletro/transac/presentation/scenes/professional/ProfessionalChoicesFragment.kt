package com.priletro.transac.presentation.scenes.professional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priletro.transac.databinding.CalendarChoicesBottomsheetBinding
import com.priletro.transac.databinding.ProfessionalChoiceFragmentBinding
import com.priletro.transac.databinding.ProfessionalChoicesBottomsheetBinding
import com.priletro.transac.presentation.scenes.navigateTo
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The booking's second step: the professional (choices in a bottom sheet) and the slot (months,
 * days, then an hour in a bottom sheet); the view model is shared with both sheets.
 */
class ProfessionalChoicesFragment : Fragment() {

    private val viewModel by activityViewModel<ProfessionalChoicesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProfessionalChoiceFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initData()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { navigateTo(it) }
        }
    }
}

/** The professionals to choose from (professional_choices_bottomsheet). */
class ProfessionalChoicesBottomSheet : BottomSheetDialogFragment() {

    private val viewModel by activityViewModel<ProfessionalChoicesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProfessionalChoicesBottomsheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}

/** The chosen day's free hours, morning or afternoon (calendar_choices_bottomsheet). */
class CalendarChoicesBottomSheet : BottomSheetDialogFragment() {

    private val viewModel by activityViewModel<ProfessionalChoicesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CalendarChoicesBottomsheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
