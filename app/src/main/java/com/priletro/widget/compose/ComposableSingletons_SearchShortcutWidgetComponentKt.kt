package com.priletro.widget.compose

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.Text
import com.priletro.widget.R
import com.priletro.widget.callback.OnSearchWidgetClick
import com.priletro.widget.ui.theme.WidgetUiKit
import ui.theme.UiKitSize

/**
 * Holds the two row contents of the shortcut widget. Only the label in searchRow is clickable, and
 * it sends the same parameters ("home" and "WIDGET_RECHERCHE") as the search bar widget, so both
 * widgets report identical keys to OnSearchWidgetClick. defaultWeight makes the label take the
 * free width, which pushes the search icon to the end of the row. The header in titleRow carries
 * no action.
 */
@Suppress("ktlint:standard:property-naming")
object ComposableSingletons_SearchShortcutWidgetComponentKt {
    // Header row: app logo followed by the app title image
    internal val titleRow: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(R.drawable.ic_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.wrapContentSize()
        )

        Image(
            provider = ImageProvider(R.drawable.ic_widget_app_title),
            contentDescription = null,
            modifier = GlanceModifier
                .wrapContentSize()
                .padding(start = UiKitSize.keyline_2)
        )
    }

    // Shortcut row: clickable search label followed by the search icon
    internal val searchRow: @Composable RowScope.() -> Unit = {
        val context = LocalContext.current
        Text(
            text = context.getString(R.string.widget_search_shortcut_bar),
            modifier = GlanceModifier
                .wrapContentSize()
                .defaultWeight()
                .padding(start = UiKitSize.keyline_2)
                .clickable(
                    onClick = actionRunCallback<OnSearchWidgetClick>(
                        parameters = actionParametersOf(
                            OnSearchWidgetClick.searchBarWidgetKey to "home",
                            OnSearchWidgetClick.widgetKey to "WIDGET_RECHERCHE",
                        ),
                    ),
                ),
            style = WidgetUiKit.titleTextStyle,
            maxLines = 1
        )

        Image(
            provider = ImageProvider(R.drawable.ic_widget_search),
            contentDescription = null,
            modifier = GlanceModifier.wrapContentSize()
        )
    }
}
