package com.priletro.presentation.scenes.splashscreen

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
import com.priletro.presentation.databinding.SplashScreenFragmentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The splash animation, shown while the configuration loads; then the activity that the view model
 * routes to replaces the splash screen.
 */
class SplashScreenFragment : Fragment() {

    private val viewModel by viewModel<SplashScreenViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SplashScreenFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { route ->
                    val action = when (route) {
                        SplashScreenRoutes.ON_BOARDING -> R.id.action_splashScreen_to_onBoardingActivity
                        SplashScreenRoutes.MAIN -> R.id.action_splashScreen_to_mainActivity
                        SplashScreenRoutes.UPDATE -> R.id.action_splashScreen_to_updateActivity
                        SplashScreenRoutes.NONE -> return@collect
                    }
                    findNavController().navigate(action)
                    requireActivity().finish()
                }
        }
        viewModel.start()
    }
}
