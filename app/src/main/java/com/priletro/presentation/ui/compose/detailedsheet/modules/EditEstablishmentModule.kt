/*
 * Draws a full-width, surface-coloured block: a centred row with a label and a text button, then
 * the app logo below it. The edit URL comes from a string resource and is handed to the caller's
 * onEditClick when the button is tapped, so the caller decides where to navigate. A preview
 * renders it inside AppTheme.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R

import ui.compose.ButtonText
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
internal fun EditEstablishmentModule(
    onEditClick: (String) -> Unit
) {
    // stringResource is composable and cannot be called inside the onClick lambda, so the URL is
    // read here during composition and captured by the click handler.
    val url = stringResource(id = R.string.route_edit_info_url)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(
                top = UiKitSize.keyline_2,
                bottom = UiKitSize.keyline_10,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.establishment_label),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onSurface.copy(alpha = 1f)
            )
            ButtonText(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = UiKitSize.keyline_1),
                onClick = {
                    onEditClick(url)
                },
                id = "fd_edit_info_button",
                text = stringResource(id = R.string.edit_info_label),
                style = MaterialTheme.typography.subtitle2
            )
        }
        Image(
            painter = painterResource(id = R.drawable.ic_app_logo),
            contentDescription = "",
            modifier = Modifier.padding(
                vertical = UiKitSize.keyline_8
            ),
            alignment = Alignment.Center
        )
        // This adds keyline_2 below the logo's own vertical padding, and the column's keyline_10
        // bottom padding follows after it.
        Spacer(Modifier.height(UiKitSize.keyline_2))
    }
}

@Preview(showBackground = false)
@Composable
fun EditEstablishmentModulePreview() {
    AppTheme {
        // The empty callback means tapping the button in the preview does nothing.
        EditEstablishmentModule(onEditClick = {})
    }
}
