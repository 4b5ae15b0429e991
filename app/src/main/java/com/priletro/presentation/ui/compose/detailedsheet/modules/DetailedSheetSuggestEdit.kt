/*
 * Renders the detailed sheet's suggest-edit entry as a dashed button that hands the given
 * SuggestEdit back to a callback when tapped, or renders nothing when there is none.
 * DetailedSheetSuggestEdit wraps DashedButton around SuggestEditComponent, which draws an icon and
 * an uppercased label, both tinted with the theme's primaryVariant color. The preview composes the
 * same button and content inside AppTheme with a no-op click.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.SuggestEdit

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailedSheetSuggestEdit(
    edit: SuggestEdit?,
    listener: (SuggestEdit) -> Unit,
) {
    // A null edit renders nothing, so the module takes no space in the sheet.
    if (edit != null) {
        // Padding is applied on start, end and bottom only; the top edge gets none.
        val modifier = Modifier
            .padding(start = UiKitSize.keyline_4, end = UiKitSize.keyline_4, bottom = UiKitSize.keyline_4)
        // Keyed on both listener and edit so the click lambda stays the same across recompositions
        // and is rebuilt only when either changes; it captures the non-null edit.
        val onClick = remember(listener, edit) { { listener(edit) } }

        // The id is a fixed string, so every instance of this button carries the same one.
        DashedButton(
            modifier = modifier,
            onClick = onClick,
            id = "fd_suggest_edit_button"
        ) {
            SuggestEditComponent()
        }
    }
}

@Composable
fun SuggestEditComponent() {
    Row(
        modifier = Modifier.padding(UiKitSize.keyline_2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, leaving the text label to
        // describe the button to accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.edit_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = UiKitSize.keyline_2),
            tint = MaterialTheme.colors.primaryVariant
        )

        // Kotlin's uppercase() with no arguments is locale-invariant, so the label's casing does
        // not depend on the device locale.
        Text(
            text = stringResource(id = R.string.suggest_edition).uppercase(),
            modifier = Modifier
                .padding(start = UiKitSize.keyline_0x3, end = UiKitSize.keyline_2),
            color = MaterialTheme.colors.primaryVariant,
            style = MaterialTheme.typography.button
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DetailedSheetSuggestEditPreview() {
    AppTheme {
        // No SuggestEdit is needed here, since the button and its content do not read it.
        DashedButton(
            modifier = Modifier,
            onClick = {},
            id = "Test"
        ) {
            SuggestEditComponent()
        }
    }
}
