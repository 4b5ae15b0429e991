/*
 * Renders a home editorial card in three stacked layers: an image loaded from the edito URL, a
 * gradient that fades from the card colour to transparent, and a header with the headline and an
 * outlined button. The isLightColor flag picks a light or dark card colour and the opposite text
 * colour, so the text stays readable. Tapping the card or the button calls the same listener.
 */
package com.priletro.presentation.ui.compose.edito

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.priletro.domain.resources.models.HomeEdito
import java.util.Locale
import ui.theme.UiKitColor
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.theme.appSenExtraBoldTypography

@Composable
fun EditoContent(edito: HomeEdito, clickListener: () -> Unit) {
    // The card colour sits at the top and is fully transparent by 30% of the height. On a 300px
    // canvas the fade ends at 90px, and the image shows clear below that.
    val gradientBrush = Brush.verticalGradient(
        0.00f to (if (edito.isLightColor) UiKitColor.alabaster else UiKitColor.pickled_bluewood),
        0.30f to (UiKitColor.transparent)
    )

    // Padding comes before the clip, so the inset stays outside the rounded shape. The clip comes
    // before clickable, so the touch ripple is held inside the rounded corners.
    Box(
        modifier = Modifier
            .padding(start = UiKitSize.keyline4, end = UiKitSize.keyline4)
            .clip(UiKitShape.medium)
            .clickable(
                onClick = clickListener
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // This colour shows wherever the image does not cover its area, for example before it
        // finishes loading.
        val backgroundColor = if (edito.isLightColor) {
            UiKitColor.alabaster
        } else {
            UiKitColor.pickled_bluewood
        }

        AsyncImage(
            modifier = Modifier
                .height(UiKitSize.keyline92)
                .background(color = backgroundColor),
            model = edito.url,
            contentDescription = "",
            contentScale = ContentScale.FillWidth
        )

        // This layer has the same height as the image and is drawn after it, so the gradient lies
        // over the image's top edge.
        Canvas(
            modifier = Modifier
                .height(UiKitSize.keyline92)
                .fillMaxWidth()
        ) {
            // toPx converts the dp corner radius using the density of the draw scope.
            drawRoundRect(
                brush = gradientBrush,
                cornerRadius = CornerRadius(UiKitSize.keyline3.toPx())
            )
        }

        // The header is placed last so it draws on top of both the image and the gradient.
        EditoContentHeader(edito, clickListener)
    }
}

@Composable
fun EditoContentHeader(edito: HomeEdito, clickListener: () -> Unit) {
    // The text uses the inverse of the card colour, so a light card gets dark text.
    val textColor = if (edito.isLightColor) {
        UiKitColor.pickled_bluewood
    } else {
        UiKitColor.alabaster
    }
    Column(
        modifier = Modifier.padding(
            start = UiKitSize.keyline4,
            end = UiKitSize.keyline4,
            top = UiKitSize.keyline5
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = edito.headline,
            color = textColor,
            style = appSenExtraBoldTypography.h4
        )

        OutlinedButton(
            onClick = { clickListener() },
            modifier = Modifier
                .padding(top = UiKitSize.keyline5),
            shape = RoundedCornerShape(CornerSize(UiKitSize.keyline6)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface
            ),
            elevation = ButtonDefaults.elevation()
        ) {
            // Locale.ROOT keeps the uppercasing the same whatever the device locale is, so letters
            // like the Turkish i are not mapped differently.
            Text(
                text = edito.buttonLabel.uppercase(Locale.ROOT),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.button
            )
        }
    }
}
