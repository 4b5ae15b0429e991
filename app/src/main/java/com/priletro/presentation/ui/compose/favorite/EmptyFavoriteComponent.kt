/*
 * Builds the empty state of the favorites page in Jetpack Compose: a layered illustration above a
 * card with a title, body text and a search button. EmptyFavoriteScreen applies the theme and
 * stacks the image block over the card in a Column. The only input is the click callback, which is
 * handed straight through to the button. The system-bar insets are split, with the status-bar
 * inset on the image block and the navigation-bar inset on the card.
 */
package com.priletro.presentation.ui.compose.favorite

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import ui.compose.ButtonContained
import ui.theme.UiKitSize
import ui.theme.WatermelonTheme

/**
 * The theme must wrap both children, because they read MaterialTheme colors and typography.
 */
@Composable
fun EmptyFavoriteScreen(onSearchClick: () -> Unit) {
    WatermelonTheme {
        Column {
            EmptyImageComponent()
            EmptyCoreComponent(onSearchClick)
        }
    }
}

@Composable
fun EmptyImageComponent() {
    // Both images share this modifier, so the background and foreground drawables span the same
    // width.
    val fullWidthModifier = Modifier
        .fillMaxWidth()

    // Box draws its children on top of each other, so the second image is drawn over the first.
    // The background comes after the paddings, so it fills only the inner area.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .padding(vertical = UiKitSize.keyline_5)
            .background(MaterialTheme.colors.background)
    ) {
        // Crop fills the full width and trims the drawable's edges if its aspect ratio differs
        // from the box.
        Image(
            painter = painterResource(id = R.drawable.ic_background_empty_favorite_page),
            contentDescription = null,
            modifier = fullWidthModifier,
            contentScale = ContentScale.Crop
        )
        // Inside only scales the drawable down to fit and never enlarges it.
        Image(
            painter = painterResource(id = R.drawable.ic_favorite_page_empty),
            contentDescription = null,
            modifier = fullWidthModifier,
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
fun EmptyCoreComponent(onSearchClick: () -> Unit) {
    // In the parent Column, fillMaxSize takes the height left below the image block.
    val cardModifier = Modifier
        .fillMaxSize()
        .navigationBarsPadding()

    // Only the top corners are rounded, so the card's bottom edge stays square.
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(
            topStart = UiKitSize.keyline_5,
            topEnd = UiKitSize.keyline_5
        ),
        elevation = UiKitSize.keyline_1
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .padding(vertical = UiKitSize.keyline_8),
                text = stringResource(R.string.favorite_title),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h6
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = UiKitSize.keyline_6),
                text = stringResource(R.string.favorite_body),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )

            // The label is uppercased with Kotlin's locale-independent uppercase().
            ButtonContained(
                modifier = Modifier.padding(top = UiKitSize.keyline_10),
                onClick = onSearchClick,
                id = "search_button",
                text = stringResource(R.string.favorite_search_pro).uppercase()
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EmptyFavoriteScreenPreview() {
    // The empty lambda makes the button do nothing in the preview.
    EmptyFavoriteScreen {}
}
