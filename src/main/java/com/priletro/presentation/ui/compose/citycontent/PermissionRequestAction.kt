/*
 * A no-argument function object that sends the HpSeeNearClick stat event and then takes exactly
 * one of three paths.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MultiplePermissionsState
import com.priletro.presentation.scenes.home.HomeViewModel
import com.priletro.stat.tag.hp.HpSeeNearClick

private class PermissionRequestAction(
    private val errorText: String,
    private val viewModel: HomeViewModel,
    private val state: MultiplePermissionsState,
    private val showRationale: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        HpSeeNearClick().send()
        // A non-blank error text shows the rationale. Only with no error is location checked, and
        // only when location is enabled are permissions requested.
        when {
            errorText.isNotBlank() -> showRationale.value = true
            viewModel.isLocationEnabled().not() -> viewModel.suggestEnableLocation()
            else -> state.launchMultiplePermissionRequest()
        }
    }
}
