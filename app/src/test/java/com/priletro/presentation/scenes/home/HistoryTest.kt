package com.priletro.presentation.scenes.home

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.clearDatabase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.jsonapi.JsonApi

/**
 * A search run from the search form and an establishment's sheet seen join the history: the home
 * shows them, and its "see more" opens the history screen with both under today's title.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun theSearchesAndBusinessesSeenShowInTheHistory() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // the search form as the home's shortcuts open it, then the sheet as the app's links open it
        navHost.navController.navigate(HomeFragmentDirections.actionHomeFragmentToSearch(what = "restaurant", where = "Rennes"))
        MainTabs.waitForTexts(main, "Rechercher")
        MainTabs.clickTag(main, "search_button")
        MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port", "Creperie Sainte-Anne")
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port", "INFOS")

        // back to the home (the back button's way)
        navHost.navController.popBackStack(R.id.searchFormFragment, true)
        MainTabs.waitForTexts(main, "Consultés récemment", "restaurant", "à Rennes", "Brasserie du Port", "Restaurants")
        MainTabs.clickTag(main, "hp_history_see_more_button")
        MainTabs.waitForTexts(main, "Aujourd'hui", "restaurant", "à Rennes", "Brasserie du Port", "Restaurants")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is HistoryFragment)
    }
}
