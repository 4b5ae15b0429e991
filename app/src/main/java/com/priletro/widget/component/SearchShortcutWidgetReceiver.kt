/*
 * Broadcast receiver that exposes SearchWithShortcutWidget as the app widget it serves.
 */
package com.priletro.widget.component

import androidx.glance.appwidget.GlanceAppWidgetReceiver

class SearchShortcutWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: SearchWithShortcutWidget = SearchWithShortcutWidget()
}
