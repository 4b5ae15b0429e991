package com.priletro.widget

import android.content.Intent
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.AppWidgetId
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.domain.screens.home.ShortcutsUseCase
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.room.clearDatabase
import com.priletro.widget.callback.OnSearchWidgetClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.jsonapi.JsonApi

/** A tap on the search bar widget opens the app's search deep link in the main screen; the shortcut widget's rows find their businesses. */
@RunWith(RobolectricTestRunner::class)
class SearchWidgetTapTest {

    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        clearDatabase()
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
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

    /** The rows whose labels the app sends as map mnemos ("Épiceries": EpicierieCarto-MNEMO) search their activity in the user's town. */
    @Test
    fun shortcutRowsFindTheirBusinessesInTheUsersTown() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking(Dispatchers.IO) { get<CityRepository>(CityRepository::class.java).setCurrent(City("L92012", "Boulogne-Billancourt", true, Color.PURPLE)) }
        val shortcuts = get<ShortcutsUseCase>(ShortcutsUseCase::class.java)
        val rows = runBlocking(Dispatchers.IO) { shortcuts.initShortcutsIfNeeded(); shortcuts.getAllShortCuts().first { it.isNotEmpty() } }.map { it.label }
        val (row, business) = "Épiceries" to "Epicerie du Marche"
        assertTrue(row in rows)
        MainTabs.pauseFrames()
        // the parameters a shortcut row sends (SearchShortcutWidgetComponent's ShortcutButton)
        runBlocking {
            OnSearchWidgetClick().onAction(app, AppWidgetId(1), actionParametersOf(
                OnSearchWidgetClick.searchBarWidgetKey to row, OnSearchWidgetClick.widgetKey to "WIDGET_RECHERCHE_RACCOURCIS"))
        }
        var main = Robolectric.buildActivity(MainActivity::class.java, MainTabs.nextStarted()).setup().get()
        if (main.isFinishing) main = Robolectric.buildActivity(MainActivity::class.java, MainTabs.nextStarted()).setup().get()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        MainTabs.waitForTexts(main, business)
        assertEquals(R.id.map, navController.currentDestination?.id)
        val list = get<ResponseListUseCase>(ResponseListUseCase::class.java).getCurrentResponseList().value as Success
        assertEquals(listOf(business), list.value.items.map { it.name })
    }
}
