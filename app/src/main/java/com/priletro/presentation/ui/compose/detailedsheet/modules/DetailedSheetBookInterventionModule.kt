/*
 * Draws one full-width text button inside DetailedSheetSurface and forwards taps to the caller's
 * onClick. The default empty lambda lets the module render without a handler, which is how the
 * preview uses it.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.priletro.presentation.R

import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailedSheetBookInterventionModule(onClick: () -> Unit = {}) {
    DetailedSheetSurface {
        // heightIn sets only a minimum of keyline_12, so the button can grow taller for longer
        // text. The test tag lets UI tests find it.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = UiKitSize.keyline_12)
                .testTag("fd_book_intervention_button"),
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colors.primaryVariant,
            ),
            onClick = onClick
        ) {
            Text(text = stringResource(id = R.string.appointment_long))
        }
    }
}

@Composable
@Preview
fun DetailedSheetBookInterventionModulePreview() {
    AppTheme {
        DetailedSheetBookInterventionModule()
    }
}
