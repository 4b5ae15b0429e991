/*
 * Defines the search widget with shortcuts: creating an instance starts shortcut initialization in
 * the background, and each composed widget loads the first list of shortcuts from the injected use
 * case into local state, then renders SearchShortcutWidgetComponent with it. Until that load
 * finishes, the component receives null.
 */
package com.priletro.widget.component

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.wrapContentHeight
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.priletro.domain.resources.models.Shortcut
import com.priletro.domain.screens.home.ShortcutsUseCase
import com.priletro.widget.compose.SearchShortcutWidgetComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class SearchWithShortcutWidget : GlanceAppWidget() {

    /**
     * Resolved lazily from Koin on first use.
     */
    internal val useCase: ShortcutsUseCase by KoinJavaComponent.inject(ShortcutsUseCase::class.java)

    override var stateDefinition: PreferencesGlanceStateDefinition =
        PreferencesGlanceStateDefinition

    init {
        // Runs on every construction, including each call of
        // SearchWithShortcutWidgetWrapper.updateWidget; the scope is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            useCase.initShortcutsIfNeeded()
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {

            val shortcuts = rememberSaveable {
                mutableStateOf<List<Shortcut>?>(null)
            }

            LaunchedEffect(Unit) {
                // first() takes one emission, so later changes to the shortcuts appear only after
                // the content is composed again.
                shortcuts.value = useCase.getAllShortCuts().first()
            }

            SearchShortcutWidgetComponent(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shortcuts = shortcuts.value,
            )
        }
    }

    companion object {
        const val SHORTCUTS_WIDGET_SIZE = 5
    }
}
