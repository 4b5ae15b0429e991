package com.priletro.presentation.scenes.home

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import com.priletro.room.clearDatabase
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun aSearchCardOfTheHomesHistoryRunsItsSearchAgain() {
        val main = searchRestaurantsInRennesThenBackHome()
        MainTabs.clickText(main, "restaurant")
        MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port", "Creperie Sainte-Anne")
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertEquals(R.id.map, navHost.navController.currentDestination?.id)
    }

    @Test
    fun theDeleteIconOfAHistoryCardRemovesTheEntry() {
        val main = searchRestaurantsInRennesThenBackHome()
        // the cross of the card (its icon carries the tag, its button the click)
        var node = semantics(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "hp_history_delete_button" }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()

        val history = get<LocalAutoCompletionDataSource>(LocalAutoCompletionDataSource::class.java)
        repeat(200) {
            MainTabs.idle()
            if (runBlocking(Dispatchers.IO) { history.getHistoryAutoCompletion().first() }.isEmpty()) return
            Thread.sleep(25)
        }
        throw AssertionError("the history entry was not deleted")
    }

    /** A search run from the search form on a place picked among the where suggestions, then back to the home, whose history shows it. */
    private fun searchRestaurantsInRennesThenBackHome(): com.priletro.presentation.scenes.main.MainActivity {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(HomeFragmentDirections.actionHomeFragmentToSearch(what = "restaurant"))
        MainTabs.waitForTexts(main, "Rechercher")
        MainTabs.typeText(main, "searchWhereFieldText", "ren")
        waitForTag(main, "search_where_auto_completion_item")
        MainTabs.clickTag(main, "search_where_auto_completion_item")
        MainTabs.waitForTexts(main, "2 résultats")
        navHost.navController.popBackStack(R.id.searchFormFragment, true)
        MainTabs.waitForTexts(main, "Consultés récemment", "restaurant", "à Rennes (35000)")
        return main
    }

    private fun waitForTag(main: com.priletro.presentation.scenes.main.MainActivity, tag: String) {
        repeat(200) {
            MainTabs.waitForTexts(main)
            if (semantics(main.window.decorView).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }) return
            Thread.sleep(25)
        }
        throw AssertionError("$tag not shown")
    }

    private fun semantics(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semantics(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
