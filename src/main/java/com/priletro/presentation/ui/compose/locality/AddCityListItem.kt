/*
 * Draws a full-width, clickable row with a plus icon and a one-line label for adding a city, and
 * calls the caller's callback on each tap; a preview shows it inside AppTheme.
 */
package com.priletro.presentation.ui.compose.locality

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow

import com.priletro.presentation.R
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * Holds no state of its own: the row only forwards taps to addCityClickListener, so the caller
 * decides what adding a city means.
 */
@Composable
internal fun AddCityListItem(
    addCityClickListener: () -> Unit
) {
    // Modifier order matters here: clickable comes before padding, so the whole padded row, not
    // only its content, takes the tap, and defaultMinSize keeps the row at least keyline_12 tall.
    Row(
        Modifier
            .semantics(mergeDescendants = false) {
                // Enables checking UI tests by resource id
                testTagsAsResourceId = true
            }
            .testTag("hp_add_city_item_button")
            .clickable(onClick = addCityClickListener)
            .background(MaterialTheme.colors.surface)
            .defaultMinSize(
                minHeight = UiKitSize.keyline_12
            )
            .padding(horizontal = UiKitSize.keyline_4)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(UiKitSize.keyline_6),
            imageVector = Icons.Rounded.Add,
            contentDescription = "",
            tint = MaterialTheme.colors.primaryVariant
        )
        // softWrap false with maxLines 1 keeps a long label on one line, cut with an ellipsis, so
        // the row height does not grow.
        Text(
            text = stringResource(id = R.string.city_add_new),
            modifier = Modifier
                .padding(start = UiKitSize.keyline_4, end = UiKitSize.keyline_4),
            color = MaterialTheme.colors.primaryVariant,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

/**
 * The preview passes an empty lambda, so tapping the item in the preview does nothing.
 */
@SystemUIPreview
@Composable
private fun AddCityListItemPreview() {
    AppTheme {
        AddCityListItem {
        }
    }
}
