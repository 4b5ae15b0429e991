/*
 * Defines the plain search-bar home screen widget, whose content is a single SearchWidgetComponent
 * stretched to full width, with Preferences-based Glance state.
 */
package com.priletro.widget.component

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.fillMaxWidth
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.priletro.widget.compose.SearchWidgetComponent

class SearchBarWidget : GlanceAppWidget() {
    @Suppress("LSC537")
    override var stateDefinition: PreferencesGlanceStateDefinition = PreferencesGlanceStateDefinition
    /**
     * Glance calls this for each widget instance; provideContent keeps the composition running and
     * never returns normally.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            SearchWidgetComponent(GlanceModifier.fillMaxWidth())
        }
    }
}
