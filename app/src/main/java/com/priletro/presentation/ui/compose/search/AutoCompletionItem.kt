package com.priletro.presentation.ui.compose.search

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import coil.compose.AsyncImage
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.ui.R

import ui.compose.HtmlText
import ui.compose.ListItemWithTrailingIcon
import ui.theme.TurquoiseTheme
import ui.theme.UiKitSize

/**
 * Search suggestion row with a lead image or icon, up to three text lines and an optional trailing
 * icon. trailingIconTint and isDividerVisible have no defaults, so every caller must choose them.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AutoCompletionItem(
    modifier: Modifier = Modifier,
    isPro: Boolean = false,
    visual: String? = null,
    @DrawableRes placeholder: Int = R.drawable.ic_store_mall_directory,
    @DrawableRes
    leadIconResource: Int = com.priletro.ui.R.drawable.ic_grey_search,
    leadIconTint: Color = Color.White,
    leadIconDescription: String? = null,
    label: String? = null,
    labelStyle: TextStyle? = null,
    htmlLabel: String? = null,
    additionalText: String? = null,
    @DrawableRes
    trailingIconResource: Int? = null,
    trailingIconTint: Color,
    trailingDescription: String? = null,
    isDividerVisible: Boolean,
    onItemClicked: () -> Unit,
    onDeleteItemClicked: (() -> Unit)? = null,
) {
    // The minimum height keeps rows with a single text line as tall as fuller ones.
    ListItemWithTrailingIcon(
        modifier = modifier
            .heightIn(min = UiKitSize.keyline_14)
            .semantics {
                // Setting testTagsAsResourceId exposes any testTag in this row's subtree as a view
                // resource ID, so tests outside Compose can locate these elements.
                testTagsAsResourceId = true
            },
        startContent = {
            Box(
                modifier = Modifier
                    .widthIn(min = UiKitSize.keyline_14)
                    .padding(UiKitSize.keyline_2),
                contentAlignment = Alignment.Center,
            ) {
                // A null or empty visual falls back to the lead icon resource. Only a non-empty
                // URL goes to ImageWithPlaceHolder, together with the placeholder drawable.
                if (visual?.isNotEmpty() == true) {
                    AsyncImage(
                        modifier = Modifier
                            .size(UiKitSize.keyline_10)
                            .clip(shape = RoundedCornerShape(UiKitSize.keyline_2)),
                        model = visual,
                        placeholder = painterResource(placeholder),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface.copy(alpha = 0.54f))
                    )
                } else {
                    Icon(
                        painter = painterResource(id = leadIconResource),
                        contentDescription = leadIconDescription,
                        tint = leadIconTint
                    )
                }
            }
        },
        content = {
            Column(
                modifier = Modifier.heightIn(min = UiKitSize.keyline_8),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null or empty label emits no Text at all. A null labelStyle falls back to
                // subtitle1 in primaryVariant.
                if (label?.isNotEmpty() == true)
                    Text(
                        text = label,
                        style = labelStyle ?: MaterialTheme.typography.subtitle1.copy(
                            color = MaterialTheme.colors.primaryVariant
                        ),
                    )
                // htmlLabel does not replace label. Both can render, stacked in the order label,
                // HTML label, additional text.
                if (htmlLabel?.isNotEmpty() == true) {
                    HtmlText(htmlText = htmlLabel)
                }
                // Additional text is held to one line and ends with an ellipsis, so a long address
                // cannot grow the row.
                if (additionalText?.isNotEmpty() == true) {
                    Text(
                        text = additionalText,
                        modifier = Modifier.padding(top = UiKitSize.keyline_1),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2.copy(
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.54f)
                        ),
                    )
                }
            }
        },
        trailingIconRes = trailingIconResource,
        trailingIconTint = trailingIconTint,
        trailingDescription = trailingDescription,
        onTrailingIconClicked = onDeleteItemClicked,
        onItemClicked = onItemClicked,
        isDividerVisible = isDividerVisible
    )
}

@Preview
@Composable
fun AutoCompletionItemPreview() {
    TurquoiseTheme {
        Column {
            AutoCompletionItem(
                label = "Example Shop",
                additionalText = "12 Rue de l'Exemple, 75000 Sampleville",
                trailingIconResource = R.drawable.ic_trailing,
                trailingIconTint = LocalContentColor.current.copy(LocalContentAlpha.current),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface),
                isDividerVisible = false,
                onItemClicked = {},
            )
            // Both preview rows pass isDividerVisible = false, so this explicit Divider is the
            // only separator drawn between them.
            Divider(modifier = Modifier.fillMaxWidth())
            AutoCompletionItem(
                label = "Demo Market",
                additionalText = "Sampleville",
                leadIconResource = R.drawable.ic_grey_search,
                trailingIconResource = R.drawable.ic_trailing,
                isPro = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface),
                isDividerVisible = false,
                trailingIconTint = MaterialTheme.colors.onSurface,
                onItemClicked = {},
            )
        }
    }
}
