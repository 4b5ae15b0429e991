package com.priletro.presentation.scenes.localmap

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.R
import com.priletro.presentation.databinding.GeolocDialogViewBinding
import com.priletro.presentation.databinding.TurnGpsOnViewBinding
import com.priletro.presentation.scenes.locality.DialogParent

/**
 * The location dialogs of the graphs: as geolocationDialogFragment it asks for the location
 * permission (geoloc_dialog_view), as turnGpsOn it asks to turn the device's location on
 * (turn_gps_on_view). Opened from the onboarding (dialogParent FROM_ON_BOARDING), its answer goes
 * back to the onboarding ([REQUEST_KEY]), which leaves through its router; elsewhere it opens the
 * location settings itself.
 */
class GeolocDialogFragment : DialogFragment() {

    private val dialogParent: DialogParent?
        get() = arguments?.getSerializable(ARG_DIALOG_PARENT) as? DialogParent

    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { dismissAllowingStateLoss() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (findNavController().currentDestination?.id == R.id.geolocationDialogFragment) {
            GeolocDialogViewBinding.inflate(inflater, container, false).also {
                it.allow.setOnClickListener {
                    permissionRequest.launch(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                }
                it.cancel.setOnClickListener { dismissAllowingStateLoss() }
            }.root
        } else {
            TurnGpsOnViewBinding.inflate(inflater, container, false).also {
                it.activate.setOnClickListener { answer(turnGpsOn = true) }
                it.laterAction.setOnClickListener { answer(turnGpsOn = false) }
            }.root
        }

    private fun answer(turnGpsOn: Boolean) {
        if (dialogParent == DialogParent.FROM_ON_BOARDING) {
            // Off the back stack first, so that the onboarding's routes start from its own screen.
            findNavController().popBackStack()
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_TURN_GPS_ON to turnGpsOn))
        } else {
            if (turnGpsOn) startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val ARG_DIALOG_PARENT = "dialogParent"

        /** The onboarding's answer: [RESULT_TURN_GPS_ON] true to open the location settings, false for later. */
        const val REQUEST_KEY = "geolocDialog"
        const val RESULT_TURN_GPS_ON = "turnGpsOn"
    }
}
