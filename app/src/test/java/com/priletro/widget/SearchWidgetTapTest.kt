package com.priletro.widget

import android.content.Intent
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.AppWidgetId
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.widget.callback.OnSearchWidgetClick
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on the search bar widget opens the app's search deep link in the main screen. */
@RunWith(RobolectricTestRunner::class)
class SearchWidgetTapTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun searchBarTapOpensTheSearchDeepLinkInTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val glanceId = AppWidgetId(1)

        // the parameters the search bar row sends (SearchWidgetComponent)
        runBlocking {
            OnSearchWidgetClick().onAction(
                app, glanceId,
                actionParametersOf(
                    OnSearchWidgetClick.searchBarWidgetKey to "home",
                    OnSearchWidgetClick.widgetKey to "WIDGET_RECHERCHE",
                ),
            )
        }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("pj-app://widget/search", started.dataString)
        val resolved = app.packageManager.resolveActivity(started, 0)
        assertNotNull(resolved)
        val target = resolved!!.activityInfo.targetActivity ?: resolved.activityInfo.name
        assertEquals(MainActivity::class.java.name, target)
    }
}
