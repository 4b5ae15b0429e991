/*
 * Builds the search bar widget: an outer Box that forms the widget background, with day and night
 * colours and rounded corners, holding a rounded, clickable Row whose children come from
 * searchBarRow. A tap on the Row sends the same OnSearchWidgetClick parameters as a tap on the
 * label inside it.
 */
package com.priletro.widget.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.background
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import com.priletro.widget.callback.OnSearchWidgetClick
import ui.theme.UiKitSize
import ui.theme.colorBackgroundContentDay
import ui.theme.colorBackgroundContentNight

/**
 * The Row reuses the modifier passed in for the Box, so whatever the caller sets on it applies to
 * both the outer and inner layers.
 */
@Suppress("FunctionName")
@Composable
fun SearchWidgetComponent(modifier: GlanceModifier) {
    // Padding comes after background and cornerRadius, so the keyline_4 and keyline_6 insets fall
    // inside the coloured area and space the Row from its edge.
    Box(
        modifier = modifier
            .background(colorBackgroundContentDay, colorBackgroundContentNight)
            .appWidgetBackground()
            .cornerRadius(UiKitSize.keyline_4)
            .padding(
                horizontal = UiKitSize.keyline_4,
                vertical = UiKitSize.keyline_6
            ),
        content = {
            Row(
                modifier = modifier
                    .background(MaterialTheme.colors.surface, MaterialTheme.colors.onSurface)
                    .padding(
                        start = UiKitSize.keyline_3,
                        top = UiKitSize.keyline_1,
                        end = UiKitSize.keyline_2,
                        bottom = UiKitSize.keyline_1,
                    )
                    .cornerRadius(UiKitSize.keyline_5)
                    .clickable(
                        onClick = actionRunCallback<OnSearchWidgetClick>(
                            actionParametersOf(
                                OnSearchWidgetClick.searchBarWidgetKey to "home",
                                OnSearchWidgetClick.widgetKey to "WIDGET_RECHERCHE",
                            )
                        )
                    ),
                verticalAlignment = Alignment.CenterVertically,
                content = ComposableSingletons_SearchBarWidgetComponentKt.searchBarRow
            )
        }
    )
}

@Preview
@Composable
fun SearchWidgetComponentPreview() {
    // With the bare GlanceModifier, the Box and Row get only the modifiers added inside
    // SearchWidgetComponent.
    SearchWidgetComponent(GlanceModifier)
}
