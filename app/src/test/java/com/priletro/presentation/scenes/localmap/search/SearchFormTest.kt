package com.priletro.presentation.scenes.localmap.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.AppWidgetId
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.models.SearchNature
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.home.PageType
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import com.priletro.room.clearDatabase
import com.priletro.widget.callback.OnSearchWidgetClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.jsonapi.JsonApi
import java.time.Duration

/** The search widget's tap opens the search form; a typed where is completed by the JSON API, and the picked place is searched and shown on the map. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchFormTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: JsonApi.Handle
    private lateinit var root: View

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        clearDatabase()
        MainTabs.pauseFrames()
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun aWhatAndAPickedWhereSuggestionAreSearchedAndOpenTheMap() {
        runBlocking {
            OnSearchWidgetClick().onAction(
                app, AppWidgetId(1),
                actionParametersOf(OnSearchWidgetClick.searchBarWidgetKey to "home", OnSearchWidgetClick.widgetKey to "WIDGET_RECHERCHE"),
            )
        }
        // the link comes with NEW_TASK: the navigation restarts the main screen on a cleared task
        var main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        if (main.isFinishing) main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        assertEquals(R.id.searchFormFragment, navController.currentDestination?.id)
        root = main.window.decorView

        input("searchWhatFieldText", "restaurant")
        input("searchWhereFieldText", "ren")
        val suggestion = waitFor { nodes().firstOrNull { it.tag == "search_where_auto_completion_item" } }
        assertEquals(listOf("Rennes (35000)"), nodes().filter { it.tag == "search_where_auto_completion_item" }.map { it.texts() })
        suggestion.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { navController.currentDestination?.id.takeIf { it == R.id.map } }
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals("restaurant" to "L35238", arguments.getString("activity") to arguments.getString("locationId"))
        val list = get<ResponseListUseCase>(ResponseListUseCase::class.java).getCurrentResponseList().value as Success
        assertEquals(listOf("Brasserie du Port", "Creperie Sainte-Anne"), list.value.items.map { it.name })
    }

    @Test
    fun aWidgetShortcutSearchesItsTextInTheUsersTown() {
        runBlocking(Dispatchers.IO) { get<CityRepository>(CityRepository::class.java).setCurrent(City("L35238", "Rennes", true, Color.PURPLE)) }
        runBlocking {
            OnSearchWidgetClick().onAction(app, AppWidgetId(1), actionParametersOf(OnSearchWidgetClick.searchBarWidgetKey to "restaurant"))
        }
        var main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        if (main.isFinishing) main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        root = main.window.decorView
        // the search runs at once, then the map shows its answer
        waitFor { navController.currentDestination?.id.takeIf { it == R.id.map } }
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals("restaurant" to "L35238", arguments.getString("activity") to arguments.getString("locationId"))
        val list = get<ResponseListUseCase>(ResponseListUseCase::class.java).getCurrentResponseList().value as Success
        assertEquals(listOf("Brasserie du Port", "Creperie Sainte-Anne"), list.value.items.map { it.name })
    }

    @Test
    fun theHomesSearchBarOpensTheSearchFormOnItsWhatPage() {
        val main = MainTabs.openTab(R.id.home)
        MainTabs.clickTag(main, "hp_search_field")
        val navController = (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        assertEquals(R.id.searchFormFragment, navController.currentDestination?.id)
        root = main.window.decorView
        waitFor { nodes().firstOrNull { it.tag == "searchWhatFieldText" } }
        assertEquals(PageType.YELLOW_PAGES.name, SearchFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).pageType)
    }

    @Test
    fun theWhatFieldSuggestsAPastSearchThatRunsAgainWhenPicked() {
        val navController = searchACoiffeurAtRennes()
        // then a restaurant there: back on the form, "quoi" lists this last search until the typed start's suggestions come
        navController.popBackStack()
        input("searchWhatFieldText", "restaurant")
        click("search_button")
        waitFor { navController.currentDestination?.id.takeIf { it == R.id.map } }

        // a new search: the typed start of the what brings the past search back, and picking it searches it there again
        get<ResponseListUseCase>(ResponseListUseCase::class.java).let { (it as com.priletro.domain.screens.localmap.search.SearchUseCase).removeResponseList() }
        navController.popBackStack()
        pickThePastCoiffeur(navController)
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals("coiffeur" to "L35238", arguments.getString("activity") to arguments.getString("locationId"))
        val list = waitFor { get<ResponseListUseCase>(ResponseListUseCase::class.java).getCurrentResponseList().value as? Success }
        assertEquals(listOf("Coiffure Lices"), list.value.items.map { it.name })
    }

    @Test
    fun aPastSearchPickedAfterAnotherWhereWasTypedShowsThePlaceItRunsAt() {
        val navController = searchACoiffeurAtRennes()

        // back on the form, another where is typed, then the past search is picked: it runs at its saved place, which the where names
        navController.popBackStack()
        input("searchWhereFieldText", "Brest")
        pickThePastCoiffeur(navController)
        assertEquals("L35238", navController.currentBackStackEntry!!.arguments!!.getString("locationId"))
        navController.popBackStack()
        val where = waitFor { nodes().firstOrNull { it.tag == "searchWhereFieldText" }?.let { editable(it) } }
        assertEquals("Rennes (35000)", where.config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun theParticuliersTabAndAroundMeWithoutALocationKeepTheFormWorking() {
        val main = MainTabs.openTab(R.id.home)
        MainTabs.clickTag(main, "hp_search_field")
        root = main.window.decorView
        // "Particuliers" draws its empty-state illustration
        click("search_white_pages")
        waitFor { nodes().firstOrNull { it.tag == "search_empty_content" } }
        // a tap into the empty "Où": "Autour de moi" heads the places; with no known location it opens the location settings
        waitFor { nodes().firstOrNull { it.tag == "searchWhereFieldText" }?.let { editable(it) } }.config[SemanticsActions.RequestFocus].action!!.invoke()
        click("search_near_me_item")
        val settings = nextStarted()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(R.id.searchFormFragment, (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController.currentDestination?.id)
    }

    @Test
    fun aQuickTapOnOuAfterTypingTheWhatShowsAutourDeMoi() {
        val main = MainTabs.openTab(R.id.home)
        MainTabs.clickTag(main, "hp_search_field")
        root = main.window.decorView
        // "Où" tapped before the what's suggestions came (they wait for a 300 ms pause in the typing)
        input("searchWhatFieldText", "restaurant")
        waitFor { nodes().firstOrNull { it.tag == "searchWhereFieldText" }?.let { editable(it) } }.config[SemanticsActions.RequestFocus].action!!.invoke()
        // past the pause and a history query like the what's suggestions', then their frames: "Autour de moi" still heads the places
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        runBlocking(Dispatchers.IO) { get<LocalAutoCompletionDataSource>(LocalAutoCompletionDataSource::class.java).getAutoCompletion("restaurant", SearchNature.PRO) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitFor { nodes().firstOrNull { it.tag == "search_near_me_item" } }
    }

    @Test
    fun aNumberSearchFindsItsBusinessOrShowsTheNoResultView() {
        val main = MainTabs.openTab(R.id.home)
        MainTabs.clickTag(main, "hp_search_field")
        val navController = (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        root = main.window.decorView
        click("search_reversed_directory")
        input("searchWhatFieldText", "02 99 00 01 01")
        click("search_button")
        waitFor { navController.currentDestination?.id.takeIf { it == R.id.map } }
        val list = waitFor { get<ResponseListUseCase>(ResponseListUseCase::class.java).getCurrentResponseList().value as? Success }
        assertEquals(listOf("Brasserie du Port"), list.value.items.map { it.name })

        // a number nobody has: the form shows its no-result view
        navController.popBackStack()
        input("searchWhatFieldText", "0299000199")
        click("search_button")
        MainTabs.waitForTexts(main, "Aucun résultat pour le numéro \"0299000199\"")
        assertEquals(R.id.searchFormFragment, navController.currentDestination?.id)
    }

    private val SemanticsNode.tag get() = config.getOrNull(SemanticsProperties.TestTag)

    /** From the home's search bar, "coiffeur" at Rennes (its where suggestion picked): the map of its results. */
    private fun searchACoiffeurAtRennes(): NavController {
        val main = MainTabs.openTab(R.id.home)
        MainTabs.clickTag(main, "hp_search_field")
        val navController = (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        root = main.window.decorView
        input("searchWhatFieldText", "coiffeur")
        input("searchWhereFieldText", "ren")
        waitFor { nodes().firstOrNull { it.tag == "search_where_auto_completion_item" } }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { navController.currentDestination?.id.takeIf { it == R.id.map } }
        return navController
    }

    /** On the form, "coif" typed in the what brings back the past "coiffeur" alone; picking it opens the map. */
    private fun pickThePastCoiffeur(navController: NavController) {
        input("searchWhatFieldText", "coif")
        val past = waitFor { nodes().filter { it.tag == "search_history_item" }.takeIf { items -> items.map { it.texts() } == listOf("coiffeur") } }.single()
        past.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { navController.currentDestination?.id.takeIf { it == R.id.map } }
    }

    private fun SemanticsNode.texts(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") + children.joinToString("") { it.texts() })

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun editable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { editable(it) }

    private fun click(tag: String) {
        waitFor { nodes().firstOrNull { it.tag == tag } }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun input(tag: String, text: String) {
        val field = waitFor { nodes().firstOrNull { it.tag == tag }?.let { editable(it) } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** 50 ms of the main thread's clock (Compose animates by frames), then the layout a drawn frame would do. */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (::root.isInitialized) roots(root).forEach { it.measureAndLayoutForTest() }
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(200) {
            idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("not found")
    }

    private fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }
}
