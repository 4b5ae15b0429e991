package com.priletro.presentation.scenes.localmap.pois

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priletro.presentation.databinding.PoisViewBinding
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.scenes.update.InAppUpdateViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The map of the local map screen (pois_view).
 */
class PoisFragment : Fragment() {

    private val bottomSheet by activityViewModel<BottomSheetViewModel>()
    private val viewModel by viewModel<PoisViewModel> { parametersOf(bottomSheet) }
    private val update by activityViewModel<InAppUpdateViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PoisViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        binding.update = update
        return binding.root
    }
}
