/*
 * Draws a tappable action made of a circular, tinted icon above an uppercase title, for use in the
 * detailed sheet. Taps go to the caller's click lambda with a ripple in the theme's primary
 * colour. The id becomes the node's test tag and is exposed as a resource id for UI automation.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun ActionComponent(
    id: String,
    description: String,
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
    colorBackground: Color = MaterialTheme.colors.background,
    tint: Color = MaterialTheme.colors.primaryVariant,
    click: () -> Unit
) {
    // Remembered so that recomposition keeps the same interaction source, which the clickable and
    // its ripple share.
    val interactionSource = remember { MutableInteractionSource() }

    // Clip comes before clickable, so the ripple stays inside the rounded corners; the padding
    // comes after, so the touch area includes it.
    Column(
        modifier = Modifier
            .widthIn(min = UiKitSize.keyline_20)
            .clip(RoundedCornerShape(UiKitSize.keyline_3))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = MaterialTheme.colors.primary),
                onClick = { click() }
            )
            .semantics { testTagsAsResourceId = true }
            .padding(UiKitSize.keyline_0)
            .testTag(tag = id),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Zero elevation draws the circle flat, with no shadow, in colorBackground.
        Surface(
            shape = CircleShape,
            color = colorBackground,
            elevation = 0.dp
        ) {
            // The 10dp padding sits inside the circle, so the circle's diameter is keyline_7 plus
            // 20dp.
            Icon(
                modifier = Modifier
                    .padding(10.dp)
                    .size(UiKitSize.keyline_7),
                painter = painterResource(id = iconResId),
                contentDescription = description,
                tint = tint
            )
        }
        // Kotlin's uppercase() ignores the device locale, so the title's case does not change with
        // language settings.
        Text(
            modifier = Modifier.padding(top = UiKitSize.keyline_1),
            text = stringResource(id = titleResId).uppercase(),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.overline
        )
    }
}

@Preview
@Composable
fun ActionComponentPreview() {

    AppTheme {
    }

}
