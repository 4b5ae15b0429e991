/*
 * Renders an optional mention as a row with a primary-tinted info icon followed by the mention's
 * formatted text, and emits nothing when the mention is null. A preview function wraps a sample
 * generic mention in the app theme.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.Mention
import com.priletro.presentation.scenes.detailedSheet.adapters.MentionType
import ui.theme.AppTheme
import ui.theme.UiKitSize
import com.priletro.ui.R as UiR

@Composable
internal fun DetailedSheetMention(mention: Mention?) {
    // A null mention produces no composable at all, so the parent layout reserves no padding or
    // space for it.
    mention?.let {
        // Padding covers start, end and bottom but not top; Alignment.Top keeps the icon level
        // with the first text line when the text wraps.
        Row(
            modifier = Modifier.padding(
                start = UiKitSize.keyline_4,
                end = UiKitSize.keyline_4,
                bottom = UiKitSize.keyline_4
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The icon's size is fixed at keyline_6, so wrapping text does not stretch it; the
            // drawable comes from the UI kit resources and the description from this module's
            // strings.
            Icon(
                painter = painterResource(id = UiR.drawable.ic_info),
                contentDescription = stringResource(id = R.string.mention_icon_image_content_desc),
                modifier = Modifier.size(UiKitSize.keyline_6),
                tint = MaterialTheme.colors.primary
            )
            Spacer(modifier = Modifier.width(UiKitSize.keyline_4))
            // Shows formattedContent() rather than the raw content field, with keyline_0 added
            // above and below.
            Text(
                text = mention.formattedContent(),
                modifier = Modifier.padding(
                    vertical = UiKitSize.keyline_0
                ),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onSurface
            )
        }
    }
}

/**
 * The sample mention must be non-null, otherwise the preview renders empty.
 */
@Preview
@Composable
internal fun DetailedSheetMentionPreview() {
    AppTheme {
        DetailedSheetMention(
            Mention(
                label = "Mention mention",
                content = "Mention content",
                type = MentionType.GENERIC
            )
        )
    }
}
