/*
 * A composable button with the upper-cased confirm label that hides the permission rationale and
 * then asks the view model to open system settings.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.HomeViewModel
import ui.compose.ButtonText

@Composable
private fun PermissionConfirmButton(
    viewModel: HomeViewModel,
    showRationale: MutableState<Boolean>
) {
    val confirm = stringResource(id = R.string.map_boarding_confirm).uppercase()
    // This lambda is not wrapped in remember, so each recomposition builds a new instance.
    val onClick1 = {
        showRationale.value = false
        viewModel.openSystemSettings()
    }
    ButtonText(
        onClick = onClick1,
        testTag = "permission_confirm_button",
        text = confirm
    )
}
