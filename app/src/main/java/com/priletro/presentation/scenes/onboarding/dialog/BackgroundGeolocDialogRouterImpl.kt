/*
 * Routes the background-geolocation dialog. It either opens the turn-GPS-on destination through
 * the host fragment's navigation controller, or removes the dialog through the fragment's parent
 * fragment manager. Both targets are resolved lazily on first use, and each action silently does
 * nothing when its target is null.
 */
package com.priletro.presentation.scenes.onboarding.dialog

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.scenes.home.HomeFragmentDirections
import com.priletro.presentation.utils.safeNavigate

class BackgroundGeolocDialogRouterImpl(private val fragment: Fragment) :
    BackgroundGeolocDialogRouter {

    /**
     * The resumed check runs once, on first access, and later calls reuse that cached result even
     * if the fragment's state has changed.
     */
    private val safeFragment: Fragment? by lazy {
        fragment.takeIf { it.isResumed }
    }

    private val navigationController: NavController? by lazy {
        if (fragment.isAdded) fragment.findNavController() else null
    }

    override fun toGpsDialog() {
        navigationController?.safeNavigate(
            HomeFragmentDirections.actionHomeToTurnGpsOn()
        )
    }

    override fun dismissDialogAllowingStateLoss() {
        safeFragment?.let { safeFragment ->
            BackgroundGeolocDialogFragment().remove(safeFragment.parentFragmentManager, safeFragment)
        }
    }
}
