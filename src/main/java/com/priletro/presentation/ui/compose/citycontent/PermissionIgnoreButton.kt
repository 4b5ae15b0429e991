/*
 * A composable button with the upper-cased ignore label whose only effect is to hide the
 * permission rationale.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import ui.compose.ButtonText

@Composable
private fun PermissionIgnoreButton(
    showRationale: MutableState<Boolean>
) {
    val ignoreText = stringResource(id = R.string.rationale_ignore).uppercase()
    // The lambda is keyed on the showRationale object, so recompositions reuse it until a
    // different state instance is passed in.
    val onClickIgnore: () -> Unit = remember(showRationale) {
        {
            showRationale.value = false
        }
    }
    ButtonText(
        onClick = onClickIgnore,
        testTag = "permission_ignore_button",
        text = ignoreText
    )
}
