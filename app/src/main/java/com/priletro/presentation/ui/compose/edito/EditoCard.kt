/*
 * Renders a clickable home editorial card by stacking a network image, a vertical gradient overlay
 * and a column with a headline and a button. The edito's isLightColor flag picks one of two theme
 * colors for the image background and gradient, and the other color for the headline, so the text
 * contrasts with the tint behind it. The card's click and the button's click call the same
 * callback. The two previews wrap each composable in AppTheme.
 */
package com.priletro.presentation.ui.compose.edito

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage

import com.priletro.domain.resources.models.HomeEdito

import ui.compose.ButtonContained
import ui.theme.AppTheme
import ui.theme.UiKitButtonColors
import ui.theme.UiKitColor
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.theme.appSenExtraBoldTypography

@Composable
fun EditoCard(edito: HomeEdito, clickListener: () -> Unit) {
    // The gradient is solid at the top and fully transparent from 30% of the height down. On a
    // 100-pixel-tall canvas, the fade ends at 30 pixels, which tints only the strip behind the
    // headline.
    val brush = Brush.verticalGradient(
        0f to if (edito.isLightColor) UiKitColor.alabaster else UiKitColor.pickled_bluewood,
        0.3f to UiKitColor.transparent
    )
    // Box draws its children in order, so the content sits over the gradient and the gradient sits
    // over the image. Clipping before clickable keeps the click ripple inside the rounded shape.
    Box(modifier = Modifier
        .padding(start = UiKitSize.keyline_4, end = UiKitSize.keyline_4)
        .clip(UiKitShape.medium)
        .clickable(onClick = clickListener)) {
        // The background color shows while the image loads, and wherever the width-scaled image
        // doesn't fill the fixed height.
        AsyncImage(
            model = edito.url,
            contentDescription = "",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .height(UiKitSize.keyline_92)
                .background(
                    color = if (edito.isLightColor)
                        UiKitColor.alabaster
                    else
                        UiKitColor.pickled_bluewood
                )
        )

        // Gradient overlay drawn on top of the image
        Canvas(modifier = Modifier
            .height(UiKitSize.keyline_92)
            .fillMaxWidth()) {
            // The corner radius is converted to pixels because drawing inside Canvas works in
            // pixels.
            drawRoundRect(brush, cornerRadius = CornerRadius(UiKitSize.keyline_3.toPx()))
        }

        EditoContent(edito = edito, clickListener = clickListener)
    }
}

@Composable
fun EditoContent(edito: HomeEdito, clickListener: () -> Unit) {
    val isLightColor = edito.isLightColor
    // The text color is the opposite of the tint color, so the headline contrasts with the
    // gradient behind it.
    val textColor = if (isLightColor) UiKitColor.pickled_bluewood else UiKitColor.alabaster
    Column(
        modifier = Modifier.padding(
            start = UiKitSize.keyline_4,
            end = UiKitSize.keyline_4,
            top = UiKitSize.keyline_5
        ),
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_5)
    ) {
        Text(
            text = edito.headline,
            color = textColor,
            style = appSenExtraBoldTypography.h4
        )
        ButtonContained(
            colors = UiKitButtonColors.surfaceButtonColors(),
            onClick = { clickListener() },
            id = "hp_edito_button",
            text = edito.buttonLabel.uppercase()
        )
    }
}

@Composable
@Preview
fun EditoCardPreview() {
    AppTheme {
        // Only the headline is set, so the other HomeEdito fields fall back to their defaults.
        EditoCard(HomeEdito(headline = "Edito"), {})
    }
}

@Composable
@Preview
fun EditoContentPreview() {
    AppTheme {
        EditoContent(edito = HomeEdito(headline = "Edito"), {})
    }
}
