package com.priletro.presentation.scenes.localmap.ambiguity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priletro.presentation.databinding.SearchAmbiguityViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The places a "where" may mean (search_ambiguity_view), in the results sheet while its content is
 * BottomSheetContent.AMBIGUITY; a picked one runs the search there.
 */
class SearchAmbiguityFragment : Fragment() {

    private val viewModel by viewModel<SearchAmbiguityViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchAmbiguityViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
