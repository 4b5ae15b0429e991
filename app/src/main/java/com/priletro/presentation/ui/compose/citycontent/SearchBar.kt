/*
 * Draws something that looks like a search field but only acts as a button: a rounded, clickable
 * Card wraps a disabled, empty TextField, so a tap reaches onYellowPagesClick instead of opening a
 * keyboard. The Card supplies the shape, the margins and the test tags, and YellowThemeLight
 * supplies the colours the field reads from MaterialTheme. PreviewSearchBar renders it inside
 * YellowTheme with a click that does nothing.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R.string as Strings
import ui.theme.UiKitSize
import ui.theme.YellowTheme
import ui.theme.YellowThemeLight

@Composable
internal fun SearchBar(onYellowPagesClick: () -> Unit) {
    // Padding comes after fillMaxWidth in the modifier chain, so it insets the card within the
    // full width and acts as outer spacing, with the larger bottom inset separating it from what
    // follows. testTagsAsResourceId exposes hp_search_field as a resource id for UI automation
    // tools, and elevation keyline_0 keeps the card flat.
    Card(
        onClick = onYellowPagesClick,
        modifier =  Modifier
            .fillMaxWidth()
            .layoutId("SearchBar")
            .padding(
                start = UiKitSize.keyline_4,
                top = UiKitSize.keyline_3,
                end = UiKitSize.keyline_4,
                bottom = UiKitSize.keyline_6,
            )
            .semantics { testTagsAsResourceId = true }
            .testTag("hp_search_field"),
        elevation = UiKitSize.keyline_0,
        backgroundColor = MaterialTheme.colors.onPrimary,
        shape = RoundedCornerShape(UiKitSize.keyline_6),
    ) {
        // MaterialTheme colours and typography read inside this block resolve against whatever
        // YellowThemeLight provides, not against the theme the Card's backgroundColor was read
        // from.
        YellowThemeLight {
            // value stays empty and onValueChange ignores edits, so the placeholder is always what
            // shows. enabled = false keeps the field from taking focus, and the label, indicator
            // and trailing icon colours are transparent, leaving only the placeholder on a plain
            // background.
            TextField(
                value = "",
                onValueChange = {},
                placeholder = {
                    Text(
                        text = stringResource(Strings.find_inclusive_company),
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                        modifier = Modifier.padding(vertical = UiKitSize.keyline_4),
                        style = MaterialTheme.typography.subtitle1,
                    )
                },
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    // Label color
                    focusedLabelColor = Color.Transparent,
                    unfocusedLabelColor = Color.Transparent,
                    disabledLabelColor = Color.Transparent,
                    errorLabelColor = Color.Transparent,

                    // Indicator color
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,

                    // Icon color
                    trailingIconColor = Color.Transparent,

                    // Background and text color
                    backgroundColor = MaterialTheme.colors.onPrimary,
                    textColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                    leadingIconColor = MaterialTheme.colors.secondaryVariant,
                    disabledLeadingIconColor = Color.Transparent,
                    disabledTrailingIconColor = Color.Transparent,
                ),
                enabled = false,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}
@Preview
@Composable
fun PreviewSearchBar() {
    YellowTheme {
        SearchBar {}
    }
}
