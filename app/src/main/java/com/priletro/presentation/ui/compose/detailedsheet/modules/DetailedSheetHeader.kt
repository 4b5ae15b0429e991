/*
 * Draws a fixed-height header with a remote image across its width and a back button laid over its
 * top-left corner. Coil loads the image from the given URL and shows a local drawable while
 * loading or if the load fails. The back button only forwards taps to the caller's callback and
 * holds no state.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.priletro.presentation.R
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailedSheetHeader(
    headerImageUrl: String?,
    onBackClick: () -> Unit
) {
    // The box's keyline_52 height bounds both children, so the header keeps the same height
    // whatever size the loaded image has.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(UiKitSize.keyline_52)
    ) {
        // FillWidth scales the image to the box width, keeping its aspect ratio, and TopCenter
        // alignment pins it to the top edge; background comes after clip, so the fill color also
        // gets the rounded corners.
        AsyncImage(
            model = headerImageUrl,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .clip(RoundedCornerShape(UiKitSize.keyline_3))
                .background(MaterialTheme.colors.background),
            placeholder = painterResource(id = R.drawable.background_pro),
            error = painterResource(id = R.drawable.background_pro),
            contentScale = ContentScale.FillWidth
        )

        // Box draws children in declaration order, so declaring the button after the image puts it
        // on top of the image.
        FloatingActionButton(
            onClick = onBackClick,
            modifier = Modifier
                .align(Alignment.TopStart)
                .height(UiKitSize.keyline_12)
                .width(UiKitSize.keyline_12)
                .padding(start = UiKitSize.keyline_2, top = UiKitSize.keyline_2),
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface
        ) {
            // A null content description marks the arrow as decorative to accessibility services.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null
            )
        }
    }
}

@Composable
@Preview
fun DetailedSheetHeaderPreview() {
    // AppTheme supplies the MaterialTheme colors that the header reads for its background and
    // button.
    AppTheme {
        DetailedSheetHeader(
            headerImageUrl = "",
            onBackClick = {}
        )
    }
}
