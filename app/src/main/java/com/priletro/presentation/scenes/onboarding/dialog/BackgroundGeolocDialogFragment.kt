package com.priletro.presentation.scenes.onboarding.dialog

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.priletro.domain.resources.usecases.LocationUseCase
import com.priletro.presentation.R
import com.priletro.presentation.databinding.GeolocDialogViewBinding
import org.koin.android.ext.android.inject

/**
 * Asks for the location in the background too (geoloc_dialog_view with the background texts), over
 * the home: once allowed, a device whose location is off is asked to turn it on
 * ([BackgroundGeolocDialogRouter.toGpsDialog]); later closes it.
 */
class BackgroundGeolocDialogFragment : DialogFragment() {

    private val locationUseCase: LocationUseCase by inject()
    private val router: BackgroundGeolocDialogRouter by lazy { BackgroundGeolocDialogRouterImpl(this) }

    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (!locationUseCase.isGpsEnabled()) router.toGpsDialog()
            router.dismissDialogAllowingStateLoss()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GeolocDialogViewBinding.inflate(inflater, container, false).also {
            it.title.setText(R.string.geoloc_background_popin_title)
            it.description.setText(R.string.geoloc_background_popin_body)
            it.allow.setOnClickListener { permissionRequest.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION) }
            it.cancel.setOnClickListener { router.dismissDialogAllowingStateLoss() }
        }.root

    /**
     * Takes the dialog [fragment] out of [fragmentManager], even after its state was saved.
     */
    fun remove(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
