package com.priletro.widget.compose

import androidx.compose.runtime.Composable
import androidx.glance.layout.RowScope

/**
 * Header row of the shortcut widget: app logo and app title.
 */
@Composable
fun RowScope.TitleWidgetLabel() {
    ComposableSingletons_SearchShortcutWidgetComponentKt.titleRow(this)
}

/**
 * Search row of the shortcut widget: the clickable search label and the search icon.
 */
@Composable
fun RowScope.SearchBarLabel() {
    ComposableSingletons_SearchShortcutWidgetComponentKt.searchRow(this)
}
