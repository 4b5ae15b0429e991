/*
 * Refreshes every placed shortcut widget by asking Glance to redraw all instances.
 */
package com.priletro.widget.component

import android.content.Context
import androidx.glance.appwidget.updateAll

class SearchWithShortcutWidgetWrapper {
    suspend fun updateWidget(context: Context) {
        SearchWithShortcutWidget().updateAll(context)
    }
}
