/*
 * Renders an optional list of labelled images as a padded vertical column, with one row per entry:
 * a rounded, asynchronously loaded thumbnail next to its label text. The list composable only lays
 * out the column and hands each entry to the row composable. The preview sends four sample entries
 * through the list path inside the app theme.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage

import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.LabelledImage
import com.priletro.presentation.scenes.detailedSheet.adapters.LabelledImageList

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailedSheetLabelledImageList(list: LabelledImageList?) {
    // A null list emits nothing, so this module then adds no padding or spacing to the sheet.
    list?.let {
        Column(
            modifier = Modifier.padding(
                start = UiKitSize.keyline_4,
                end = UiKitSize.keyline_4,
                bottom = UiKitSize.keyline_4,
            ),
            verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows appear in list order; an empty items list still emits the padded Column with no
            // children.
            list.items.forEach { labelledImage ->
                DetailedSheetLabelledImage(labelledImage)
            }
        }

    }
}

@Composable
fun DetailedSheetLabelledImage(labelledImage: LabelledImage) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // One drawable serves both as the placeholder while loading and as the error image on a
        // failed load, falling back to header_placeholder when the entry sets none; the label is
        // also formatted into the content description.
        AsyncImage(
            model = labelledImage.imageUrl,
            contentDescription = stringResource(id = R.string.labelled_image_content_desc, labelledImage.label),
            modifier = Modifier
                .size(UiKitSize.keyline_8)
                .clip(RoundedCornerShape(UiKitSize.keyline_2)),
            placeholder = painterResource(
                id = labelledImage.placeHolder
                    ?: R.drawable.header_placeholder
            ),
            error = painterResource(
                id = labelledImage.placeHolder
                    ?: R.drawable.header_placeholder
            ),
            contentScale = ContentScale.FillBounds
        )

        Spacer(modifier = Modifier.width(UiKitSize.keyline_4))
        // The row aligns children to the top, so this vertical padding moves the text down from
        // the thumbnail's top edge.
        Text(
            modifier = Modifier.padding(vertical = UiKitSize.keyline_0x3),
            text = labelledImage.label,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )
    }
}

@Preview
@Composable
fun DetailedSheetLabelledImagePreview() {
    AppTheme {
        // Previewing through the list composable also shows the column's padding and item spacing.
        DetailedSheetLabelledImageList(
            list = LabelledImageList(
                listOf(
                    LabelledImage(imageUrl = "", label = "Open all days 9AM - 5PM"),
                    LabelledImage(imageUrl = "", label = "Sample Shop"),
                    LabelledImage(imageUrl = "", label = "Belvoir 3"),
                    LabelledImage(imageUrl = "", label = "1, rue Exemple 00000 Ville"),
                )
            )
        )
    }
}
