/*
 * Supplies the content of the search bar row as a composable lambda, which SearchWidgetComponent
 * passes to its Row. The row shows the app logo and then a label whose text is read from resources
 * through LocalContext. Tapping the label runs OnSearchWidgetClick with the keys set to "home" and
 * "WIDGET_RECHERCHE".
 */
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
 * The lambda runs in RowScope, which is what allows defaultWeight on the label. The logo keeps its
 * own size, and the label takes the rest of the row width on a single line.
 */
@Suppress("ktlint:standard:property-naming")
object ComposableSingletons_SearchBarWidgetComponentKt {
    // Search bar row: app logo followed by the clickable search label
    internal val searchBarRow: @Composable RowScope.() -> Unit = {
        val context = LocalContext.current
        Image(
            provider = ImageProvider(R.drawable.ic_widget_app_logo),
            contentDescription = null,
            modifier = GlanceModifier.wrapContentSize()
        )

        Text(
            text = context.getString(R.string.widget_search_top_bar),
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
    }
}
