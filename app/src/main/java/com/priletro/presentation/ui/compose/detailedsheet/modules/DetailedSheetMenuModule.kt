/*
 * Renders a restaurant menu card: an icon and a title, then a tinted list of sections showing meal
 * names with optional euro prices. DetailedSheetMenuModule works out a height limit from the body
 * text style and hands the section list to ExpandableLayout. ChefSection draws each section as an
 * optional heading followed by one row per meal. The preview builds sample data through
 * mockSection and wraps the module in AppTheme so that the MaterialTheme colors and typography
 * resolve.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.Menu
import com.priletro.presentation.scenes.detailedSheet.adapters.MenuMeal
import com.priletro.presentation.scenes.detailedSheet.adapters.MenuSection

import ui.compose.ExpandableLayout
import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.utils.textToDp

/**
 * Entry composable for a Menu; it reads only icon, title and sections, and draws sections in list
 * order.
 */
@Composable
fun DetailedSheetMenuModule(menu: Menu) {
    // The limit is derived from body1 because meal labels are set in that style. For example, if
    // the line height converted to 24dp and keyline_4 were 16dp, the limit would be 24 × 5 + 16 ×
    // 2 = 152dp.
    val body1 = MaterialTheme.typography.body1
    // Five lines of body text plus the vertical content padding
    val collapsedHeight =
        body1.lineHeight.textToDp() * 5 + UiKitSize.keyline_4 * 2

    Column(modifier = Modifier.padding(top = UiKitSize.keyline_2), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(menu.icon),
            contentDescription = "",
            modifier = Modifier
                .testTag("fd_chef_module_icon"),
            tint = MaterialTheme.colors.primaryVariant
        )
        Text(
            text = menu.title,
            modifier = Modifier
                .padding(horizontal = UiKitSize.keyline_2)
                .testTag("fd_chef_module_title"),
            color = MaterialTheme.colors.primaryVariant,
            style = MaterialTheme.typography.h6,
        )
        // Receives the computed height as maxHeight, the same keyline_4 padding counted twice in
        // that height, and isExpanded fixed to true.
        ExpandableLayout(
            maxHeight = collapsedHeight,
            padding = PaddingValues(UiKitSize.keyline_4),
            isExpanded = true,
            tagPrefix = "menu",
        ) {
            // The clip comes before the background so the tint follows the small rounded shape,
            // and the inner padding sits inside the tinted area.
            Column(
                modifier = Modifier
                    .clip(UiKitShape.small)
                    .background(color = MaterialTheme.colors.onBackground.copy(alpha = .05f))
                    .padding(all = UiKitSize.keyline_2)
                    .testTag("fd_chef_module_list"),
                verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_5),
                horizontalAlignment = Alignment.Start,
            ) {
                // Sections after the first get keyline_2 on top of the keyline_5 column spacing.
                // ChefSection applies this modifier only to its heading, so a section with an
                // empty label gets no extra gap.
                menu.sections.forEachIndexed { i, section ->
                    ChefSection(
                        modifier = if (i > 0) Modifier.padding(top = UiKitSize.keyline_2) else Modifier,
                        section = section,
                    )
                }
            }
        }
    }
}

@Composable
fun ChefSection(
    modifier: Modifier = Modifier,
    section: MenuSection,
) {
    // An empty label draws no heading, and the meal rows follow straight after the previous
    // section, as the third preview section shows.
    if (section.label.isNotEmpty()) {
        Text(
            text = section.label,
            modifier = modifier,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle1,
        )
    }
    section.meals.forEach {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width the spacer and price leave over, so long
            // names wrap rather than pushing the price off the row.
            Text(
                text = it.label,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.83f),
                style = MaterialTheme.typography.body1,
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(UiKitSize.keyline_6))
            // A price of zero or less hides the price text but still shows the meal label.
            if (it.price > 0) {
                Text(
                    text = stringResource(R.string.price_euro, it.price),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

@Preview
@Composable
fun DetailedSheetChefItemPreview() {
    AppTheme {
        DetailedSheetMenuModule(
            menu = Menu(
                icon = R.drawable.ic_restaurant,
                title = "Le menu du Chef",
                sections = listOf(
                    mockSection("Les entrées"),
                    mockSection("Les plats"),
                    mockSection(""),
                )
            )
        )
    }
}

/**
 * Every sample section reuses the same three meals, all with positive prices, so each preview row
 * shows a price.
 */
private fun mockSection(label: String) = MenuSection(
    label = label,
    meals = listOf(
        MenuMeal("Butternut en deux façons", 9.0),
        MenuMeal("Poire Brulée pochée aux épices et des trucs stylés en plus", 1.00),
        MenuMeal("Chou croustillant Paris New York", 15.0),
    )
)
