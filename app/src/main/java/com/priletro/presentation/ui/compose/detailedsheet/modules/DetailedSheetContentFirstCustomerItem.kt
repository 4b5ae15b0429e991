/*
 * Renders a tappable prompt card for a ContentFirstCustomer item: a dashed button wrapping a
 * centered title, description and outlined chip. Tapping the card or the chip passes the same item
 * to the caller's listener.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.ContentFirstCustomer

import ui.compose.ChipActionComponent
import ui.theme.AppTheme
import ui.theme.UiKitButtonColors
import ui.theme.UiKitSize

/**
 * The listener defaults to a no-op, so display-only callers such as the preview can omit it.
 */
@Composable
internal fun DetailedSheetContentFirstCustomerItem(
    contentFirstCustomer: ContentFirstCustomer,
    listener: (ContentFirstCustomer) -> Unit = {},
) {
    // Outer padding is keyline_4 on three sides but only keyline_2 at the bottom.
    DashedButton(
        modifier = Modifier.padding(start = UiKitSize.keyline_4, end = UiKitSize.keyline_4, top = UiKitSize.keyline_4, bottom = UiKitSize.keyline_2),
        onClick = { listener(contentFirstCustomer) },
        id = "fd_cqfd_module",
    ) {
        // The inner padding puts keyline_4 on top only, and items are spaced by keyline_2.
        Column(
            modifier = Modifier.padding(start = UiKitSize.keyline_2, top = UiKitSize.keyline_4, end = UiKitSize.keyline_2, bottom = UiKitSize.keyline_2),
            verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Test tags on the title, description and chip let UI tests find each piece
            // separately.
            Text(
                text = stringResource(R.string.edit_pro_title),
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.onSurface,
                modifier = Modifier.testTag("fd_cqfd_title"),
            )
            // TextAlign.Center aligns the lines inside this text block, while the Column only
            // centers the block as a whole.
            Text(
                text = stringResource(R.string.edit_pro_description),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("fd_cqfd_description"),
            )
            // The chip repeats the card's click action, so either tap target delivers the item to
            // the listener.
            ChipActionComponent(
                id = "fd_cqfd_button",
                colors = UiKitButtonColors.transparentChipColors(),
                border = UiKitButtonColors.outlinedBorderStroke(),
                onClick = { listener(contentFirstCustomer) },
            ) {
                Text(text = stringResource(R.string.edit_info_label))
            }
        }
    }
}

@Preview
@Composable
internal fun DetailedSheetContentFirstCustomerItemPreview() {
    AppTheme {
        // No listener is passed here, so taps in the preview do nothing.
        DetailedSheetContentFirstCustomerItem(ContentFirstCustomer(""))
    }
}
