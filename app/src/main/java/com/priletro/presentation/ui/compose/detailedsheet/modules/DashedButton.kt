/*
 * Builds a full-width clickable box with a dashed border and a primary-colored ripple, plus an
 * overload that fills that box with an icon above uppercase text. The icon-and-text overload hands
 * its Column to the generic one as the trailing content lambda, so both share the same test tag,
 * minimum height, border and click handling. A preview renders the icon-and-text variant inside
 * the app theme.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R

import ui.compose.dashedBorder
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DashedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    id: String,
    content: @Composable (BoxScope.() -> Unit),
) {
    // Remembered so the same interaction source survives recomposition; clickable feeds it the
    // press states that drive the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(color = MaterialTheme.colors.primary)
    Box(
        modifier = modifier
            .semantics {
                // Exposes the tag below as a resource id, so UI Automator-style tools can find the
                // button by id.
                testTagsAsResourceId = true
            }
            .testTag(id)
            .fillMaxWidth()
            .heightIn(min = UiKitSize.keyline_16)
            .dashedBorder()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

/**
 * The icon and text are resource ids, resolved while composing.
 */
@Composable
fun DashedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    id: String,
    @DrawableRes icon: Int,
    @StringRes text: Int
) = DashedButton(modifier, onClick, id) {
    // Padding sits inside the dashed border, keeping the icon and label off the dashed edge.
    Column(
        modifier = Modifier
            .padding(UiKitSize.keyline_3),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .size(UiKitSize.keyline_10),
            tint = MaterialTheme.colors.primaryVariant,
        )
        // The resource string is uppercased here, and Kotlin's uppercase() uses the root locale,
        // so "Call" shows as "CALL" whatever the device language.
        Text(
            text = stringResource(text).uppercase(),
            modifier = Modifier
                .heightIn(min = UiKitSize.keyline_8)
                .wrapContentHeight(),
            color = MaterialTheme.colors.primaryVariant,
            style = MaterialTheme.typography.button,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun DashedBoxPreview() {
    AppTheme {
        // onClick is left at its no-op default, and the id reuses the label's localized string.
        DashedButton(
            modifier = Modifier.padding(UiKitSize.keyline_4),
            id = stringResource(id = R.string.fd_action_call),
            icon = R.drawable.ic_phone,
            text = R.string.fd_action_call
        )
    }
}
