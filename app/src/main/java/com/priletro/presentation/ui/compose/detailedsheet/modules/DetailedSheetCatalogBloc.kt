/*
 * Renders a catalog promotion card: an illustration pinned to the bottom-left corner, with an
 * uppercase title, a description and an outlined call-to-action button laid over it. The
 * composable holds no state. Its only interaction is the button, which passes the same CatalogItem
 * it was given back to the caller's onClick lambda. Test tags on the image, both texts and the
 * button let UI tests find each element.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.CatalogItem

import ui.compose.ButtonOutlined
import ui.theme.AppTheme
import ui.theme.SalmonTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.theme.YellowTheme
import ui.theme.appSenTypography

/**
 * catalogItem is never displayed; it is only handed back through onClick. Because onClick defaults
 * to a no-op, the card can be shown without a handler and the button then does nothing.
 */
@Composable
fun DetailedSheetCatalogBloc(
    catalogItem: CatalogItem,
    onClick: (item: CatalogItem) -> Unit = {}
) {
    SalmonTheme {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(UiKitSize.keyline_4, UiKitSize.keyline_2),
            shape = UiKitShape.large
        ) {
            // The Box lets the image and the column overlap. Background comes before padding in
            // the modifier chain, so the color also fills the padded edges.
            Box(
                modifier = Modifier
                    .background(
                        MaterialTheme.colors.secondary
                    )
                    .padding(UiKitSize.keyline_4, UiKitSize.keyline_6)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The null contentDescription marks the image as decorative for accessibility
                // services. It is drawn before the column, so the text and button paint over it
                // wherever they overlap.
                Image(
                    painter = painterResource(R.drawable.illus_small_catalog),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomStart)
                        .testTag("fd_catalog_image")
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is cut to one line with an ellipsis, while the description below
                    // has no line limit and wraps.
                    Text(
                        text = stringResource(R.string.catalog_title).uppercase(),
                        modifier = Modifier
                            .testTag("fd_catalog_title"),
                        color = MaterialTheme.colors.onSecondary,
                        style = appSenTypography.overline,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = stringResource(R.string.catalog_description),
                        modifier = Modifier
                            .padding(top = UiKitSize.keyline_4)
                            .testTag("fd_catalog_description"),
                        color = MaterialTheme.colors.onSecondary,
                        style = appSenTypography.h4,
                    )

                    // YellowTheme applies only inside this block, so the button is themed apart
                    // from the rest of the card.
                    YellowTheme {
                        // align(End) pushes the button to the right edge, which works because the
                        // Column fills the card's width.
                        ButtonOutlined(
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(top = UiKitSize.keyline_6),
                            onClick = { onClick.invoke(catalogItem) },
                            id = "fd_see_category_button",
                            text = stringResource(R.string.catalog_cta).uppercase()
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun DetailedSheetCatalogBlocPreview() {
    AppTheme {
        // The catalogItem does not affect what is drawn, so a default CatalogItem is enough for
        // the preview.
        DetailedSheetCatalogBloc(
            catalogItem = CatalogItem(),
            onClick = {}
        )
    }
}
