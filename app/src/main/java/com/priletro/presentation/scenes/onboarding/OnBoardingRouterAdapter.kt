/*
 * Carries out onboarding navigation through a given fragment's navigation controller and activity.
 * Home and city-search moves use safeNavigate on a controller looked up once at construction, so
 * the fragment must already be hosted in a navigation graph when the adapter is built. The GPS
 * dialog instead looks up the controller again on each call and navigates directly. Back closes
 * the whole activity instead of popping a destination.
 */
package com.priletro.presentation.scenes.onboarding

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.scenes.locality.DialogParent
import com.priletro.presentation.utils.safeNavigate

class OnBoardingRouterAdapter(private val fragment: Fragment): OnBoardingRouter {

    private val navigationController: NavController = fragment.findNavController()

    override fun back() {
        // If the fragment has no activity, activity is null and nothing happens.
        fragment.activity?.finish()
    }

    override fun toGpsDialog() {
        fragment.run {
            findNavController().navigate(
                OnBoardingFragmentDirections.actionOnBoardingFragmentToTurnGpsOn(
                    DialogParent.FROM_ON_BOARDING
                )
            )
        }
    }

    // Opens the system location settings and goes on to the home page once the user returns.
    override fun turnGpsOn() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Registered on the activity's registry without a lifecycle: the screen is already started.
        val activityResultLauncher = fragment.requireActivity().activityResultRegistry.register(
            TURN_GPS_ON_KEY, ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code and data are ignored, so any return from the settings screen leads
            // to the home page.
            goToHomePage()
        }
        activityResultLauncher.launch(intent)
    }

    override fun goToHomePage() {
        navigationController.safeNavigate(
            OnBoardingFragmentDirections.actionOnBoardingFragmentToMainActivity()
        )
    }

    override fun goToSaveMyCity() {
        navigationController.safeNavigate(
            OnBoardingFragmentDirections.actionOnBoardingFragmentToSearchCityFragment()
        )
    }

    private companion object {
        const val TURN_GPS_ON_KEY = "onBoardingTurnGpsOn"
    }
}
