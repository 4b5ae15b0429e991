package com.priletro.presentation.scenes.locality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.R
import com.priletro.presentation.databinding.SearchCityViewBinding
import com.priletro.presentation.utils.safeNavigate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The city search (search_city_view): in the onboarding it goes on to the main screen once a city
 * is picked, elsewhere it goes back to the screen that opened it.
 */
class CitySearchFragment : Fragment() {

    private val viewModel by viewModel<CitySearchViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchCityViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { leave() }
        }
    }

    /** A picked city, the user's location or the back arrow all end the city search. */
    private fun leave() {
        val navController = findNavController()
        when {
            navController.currentDestination?.id == R.id.onBoardingCitySearch ->
                navController.safeNavigate(CitySearchFragmentDirections.actionOnBoardingCitySearchToMainActivity())
            !navController.popBackStack() -> requireActivity().finish()
        }
    }
}
