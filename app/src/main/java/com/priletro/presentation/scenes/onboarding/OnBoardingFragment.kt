package com.priletro.presentation.scenes.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.priletro.presentation.databinding.FragmentOnboardingBinding
import com.priletro.presentation.scenes.localmap.GeolocDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The onboarding pages (fragment_onboarding); leaves through [OnBoardingRouterAdapter].
 */
class OnBoardingFragment : Fragment() {

    private val viewModel by viewModel<OnBoardingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val router: OnBoardingRouter = OnBoardingRouterAdapter(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { route ->
                    when (route) {
                        OnBoardingRoutes.HOME -> router.goToHomePage()
                        OnBoardingRoutes.SAVE_MY_CITY -> router.goToSaveMyCity()
                        OnBoardingRoutes.GPS_DIALOG -> router.toGpsDialog()
                    }
                }
        }
        // The location dialog's answer: the location settings (then home), or home at once.
        setFragmentResultListener(GeolocDialogFragment.REQUEST_KEY) { _, result ->
            if (result.getBoolean(GeolocDialogFragment.RESULT_TURN_GPS_ON)) router.turnGpsOn() else router.goToHomePage()
        }
    }
}
