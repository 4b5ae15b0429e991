package com.priletro.presentation.scenes.localmap

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.SearchNature
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.presentation.R
import com.priletro.presentation.databinding.PoisViewBinding
import com.priletro.presentation.databinding.SearchResultViewBinding
import com.priletro.transac.presentation.scenes.TransacActivity
import com.priletro.transac.presentation.scenes.TransacActivityArgs
import com.priletro.domain.screens.favorite.FavoriteUseCase
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import com.priletro.presentation.scenes.discovery.DiscoveryFragmentDirections
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.home.HomeFragmentDirections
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
import android.widget.RadioButton
import android.widget.TextView
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.Zoom
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.presentation.databinding.SearchSortDialogBinding
import com.priletro.presentation.databinding.DetailedSheetViewBinding
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetFragment
import com.priletro.presentation.scenes.localmap.listresponse.ItemType
import com.priletro.presentation.scenes.localmap.listresponse.SearchSortDialog
import com.priletro.presentation.scenes.messaging.conversation.ConversationActivity
import com.priletro.presentation.scenes.webview.WebViewFragment
import com.priletro.user_content.scenes.reviews.ReviewsActivity
import tree.launch.Launch
import com.priletro.stat.controller.StatEngine
import com.priletro.stat.controller.impl.PianoStatEngine
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.PropertyName
import java.util.concurrent.CopyOnWriteArrayList
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import com.priletro.presentation.scenes.main.MainActivity
import stubs.jsonapi.JsonApi

/** A what/where search opened on the map screen: its results list and the map's pois are the stand-in's businesses. */
@RunWith(RobolectricTestRunner::class)
class ResultsListAndMapTest {

    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aWhatWhereSearchShowsItsBusinessesInTheListAndOnTheMap() {
        val main = MainTabs.openTab(R.id.discovery)
        // the search the app's search form runs, then the app's action to the map
        runBlocking(Dispatchers.IO) {
            get<SearchUseCase>(SearchUseCase::class.java).get(SearchData(label = "restaurant", what = "restaurant", whereString = "Rennes"))
        }
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(DiscoveryFragmentDirections.actionDiscoveryToMap())

        MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port", "Creperie Sainte-Anne")
        val map = navHost.childFragmentManager.primaryNavigationFragment as LocalMapFragment
        val poisView = map.requireView().findViewById<ViewGroup>(R.id.poisFragment)!!.getChildAt(0)
        val pois = DataBindingUtil.getBinding<PoisViewBinding>(poisView)!!
        assertEquals(listOf("Brasserie du Port", "Creperie Sainte-Anne"), pois.viewmodel!!.poisLiveData.value!!.map { it.proName })
    }

    @Test
    fun aCardsHeartAddsTheBusinessToTheFavorites() {
        val (main, map) = searchAndOpenTheMap("restaurant", "Rennes")
        MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port")
        val list = results(map).responseList.responseListRecycler
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.favoriteLr) != null }
        card.findViewById<View>(R.id.favoriteLr)!!.performClick()

        val favorites = get<FavoriteUseCase>(FavoriteUseCase::class.java)
        waitUntil { runBlocking(Dispatchers.IO) { favorites.getFavorites().first() }.any { it.codeEtab == "09200170" && it.address == "12 quai Duguay-Trouin 35000 Rennes" } }

        // a favorite's card, in a later search, shows the filled heart
        val (main2, map2) = searchAndOpenTheMap("restaurant", "Rennes", main = main)
        MainTabs.waitForTexts(main2, "2 résultats", "Brasserie du Port")
        assertEquals("Retirer des favoris", card(map2, "Brasserie du Port").findViewById<View>(R.id.favoriteLr)!!.contentDescription)
    }

    @Test
    fun aCardsAppointmentLinkOpensTheBooking() {
        val (main, map) = searchAndOpenTheMap("restaurant", "Rennes")
        MainTabs.waitForTexts(main, "Brasserie du Port", "Prendre rendez-vous")
        val list = results(map).responseList.responseListRecycler
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.transactionalContainer)?.let { c -> (c as ViewGroup).childCount > 0 } == true }
        (card.findViewById<ViewGroup>(R.id.transactionalContainer)!!.getChildAt(0)).performClick()

        val booking = MainTabs.nextStarted()
        assertEquals(TransacActivity::class.java.name, booking.component?.className)
        assertEquals("Brasserie du Port", TransacActivityArgs.fromBundle(booking.extras!!).proName)
        // the booking of that business, though its sheet was never opened
        MainTabs.waitForTexts(Robolectric.buildActivity(TransacActivity::class.java, booking).setup().get(), "Table 2 personnes")

        // its message link: the conversation with the business, titled with its name and activity
        MainTabs.clickText(main, "Message")
        val conversation = MainTabs.nextStarted()
        assertEquals(ConversationActivity::class.java.name, conversation.component?.className)
        assertEquals("09200170", conversation.getStringExtra("codeEtab"))
        MainTabs.waitForTexts(Robolectric.buildActivity(ConversationActivity::class.java, conversation).setup().get(), "Brasserie du Port", "Restaurants")
    }

    @Test
    fun aStationsCardLinksOpenTheReviewFormTheHoursPageAndTheFuelPrices() {
        val (main, map) = searchAndOpenTheMap("station-service", "Brest")
        MainTabs.waitForTexts(main, "Station du Colombier", "Gazole 1.78 €", "Donner mon avis", "Ajouter les horaires")
        card(map, "Station du Colombier").findViewById<View>(R.id.reviewEmpty)!!.performClick()
        val review = MainTabs.nextStarted()
        assertEquals(ReviewsActivity::class.java.name, review.component?.className)
        assertEquals("29000201", review.getStringExtra("codeEtab"))

        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        card(map, "Station du Colombier").findViewById<View>(R.id.openingHourEmpty)!!.performClick()
        MainTabs.idle()
        val hours = navHost.childFragmentManager.primaryNavigationFragment as WebViewFragment
        assertEquals("https://example.org/pros/29000201/modifier", hours.requireArguments().getString("url"))
        navHost.navController.popBackStack()
        MainTabs.idle()

        // a fuel price: the station's sheet, at its fuel prices
        MainTabs.clickText(main, "Gazole 1.78 €")
        waitUntil { navHost.childFragmentManager.primaryNavigationFragment is DetailedSheetFragment }
        MainTabs.waitForTexts(main, "Station du Colombier", "APPELER")
    }

    @Test
    fun theListsEndLoadsTheNextPage() {
        val (main, map) = searchAndOpenTheMap("boulangerie", "Brest")
        MainTabs.waitForTexts(main, "17 résultats", "Boulangerie Siam")
        val list = results(map).responseList.responseListRecycler
        waitUntil {
            list.scrollBy(0, 2000)
            Launch.texts(main).contains("Boulangerie Port de Commerce")
        }
        assertEquals(17, (0 until list.adapter!!.itemCount).count { list.adapter!!.getItemViewType(it) == ItemType.PROFESSIONAL.ordinal })
    }

    @Test
    fun aSortChoiceReordersTheList() {
        val (main, map) = searchAndOpenTheMap("boulangerie", "Brest")
        MainTabs.waitForTexts(main, "17 résultats", "Boulangerie Siam")
        val engine = get<StatEngine>(StatEngine::class.java) as PianoStatEngine
        waitUntil { engine.isStatisticSendable == true }
        val tags = CopyOnWriteArrayList<String>()
        PianoAnalytics.getInstance().setEventProcessorCallback { events ->
            events.forEach { e -> e.properties.filter { it.name == PropertyName.CLICK }.forEach { tags += it.value.toString() } }
        }
        results(map).toggleSortingMode.performClick()
        MainTabs.idle()
        val dialog = map.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SearchSortDialog>().single()
        val choices = DataBindingUtil.getBinding<SearchSortDialogBinding>(dialog.requireView())!!.choices
        val byRating = (0 until choices.childCount).map { choices.getChildAt(it).findViewById<RadioButton>(R.id.radio_button)!! }
        assertEquals(listOf("Par pertinence", "Par note", "Par nombre d'avis"), byRating.filter { it.isEnabled }.map { it.text.toString() })
        byRating.first { it.text == "Par note" }.performClick()

        // the best rated first, the button names the sort
        waitUntil { firstCard(map) == "Boulangerie Port de Commerce" }
        assertEquals("Trier par : Par note", results(map).toggleSortingMode.contentDescription)
        waitUntil({ tags }) { "lr_score_sort_c" in tags }
    }

    @Test
    fun aFilterChipAndRechercherIciSearchAgain() {
        val (main, map) = searchAndOpenTheMap("restaurant", "Rennes")
        MainTabs.waitForTexts(main, "2 résultats", "Réservation en ligne")
        val chips = results(map).filterSuggestions
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { "Réservation en ligne" in it.texts() }.performClick()
        MainTabs.waitForTexts(main, "1 résultat", "Brasserie du Port")
        waitUntil { "Creperie Sainte-Anne" !in Launch.texts(main) }

        // the user moves the map around the creperie (the map reports the gesture): "Rechercher ici" searches its frame
        val pois = DataBindingUtil.getBinding<PoisViewBinding>(map.requireView().findViewById<ViewGroup>(R.id.poisFragment)!!.getChildAt(0))!!
        val frame = MapBounds(topRight = Location(48.1150, -1.6795), bottomLeft = Location(48.1140, -1.6805))
        pois.viewmodel!!.cameraMoved(byGesture = true, isAnimating = false, isCanceled = false, bounds = frame, zoom = Zoom(16f))
        MainTabs.waitForTexts(main, "Rechercher dans cette zone")
        MainTabs.clickText(main, "Rechercher dans cette zone")
        // the filter still chosen: no result in that frame
        MainTabs.waitForTexts(main, "Aucun résultat dans cette zone")
    }

    @Test
    fun rechercherIciShowsOnlyAfterAMoveOnTheCurrentResults() {
        // a map moved around Brest's station, then left for Rennes' restaurants: no button until their map moves
        val (main, brest) = searchAndOpenTheMap("station-service", "Brest")
        MainTabs.waitForTexts(main, "Station du Colombier")
        moveTheMap(brest, MapBounds(topRight = Location(48.41, -4.47), bottomLeft = Location(48.39, -4.49)))
        MainTabs.waitForTexts(main, "Rechercher dans cette zone")
        val (_, rennes) = searchAndOpenTheMap("restaurant", "Rennes", main = main)
        assertTrue("Rechercher dans cette zone" !in MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port"))

        // moved around the creperie, its tap searches that frame
        moveTheMap(rennes, MapBounds(topRight = Location(48.1150, -1.6795), bottomLeft = Location(48.1140, -1.6805)))
        MainTabs.waitForTexts(main, "Rechercher dans cette zone")
        MainTabs.clickText(main, "Rechercher dans cette zone")
        MainTabs.waitForTexts(main, "1 résultat", "Creperie Sainte-Anne")
    }

    @Test
    fun anEmptyResultSaysSo() {
        val (main, _) = searchAndOpenTheMap("restaurant", "Brest")
        MainTabs.waitForTexts(main, "Aucun résultat", "Aucun professionnel ne correspond à votre recherche. Modifiez-la ou cherchez dans une autre zone.")
    }

    @Test
    fun backFromASheetReturnsToTheList() {
        val (main, map) = searchAndOpenTheMap("restaurant", "Rennes")
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port")
        repeat(2) { time ->
            card(map, "Brasserie du Port").performClick()
            waitUntil { navHost.childFragmentManager.primaryNavigationFragment is DetailedSheetFragment }
            MainTabs.waitForTexts(main, "APPELER")
            // the back key, then the sheet's back arrow
            if (time == 0) main.onBackPressedDispatcher.onBackPressed()
            else DataBindingUtil.getBinding<DetailedSheetViewBinding>(navHost.childFragmentManager.primaryNavigationFragment!!.requireView())!!.backButton.performClick()
            waitUntil { navHost.childFragmentManager.primaryNavigationFragment is LocalMapFragment }
            MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port", "Creperie Sainte-Anne")
        }
    }

    @Test
    fun aPrivatePersonsCardCallsThePerson() {
        // the white pages' search (SearchViewModel's PART nature) of a name
        val (main, map) = searchAndOpenTheMap("Le Goff", "Rennes", SearchNature.PART)
        MainTabs.waitForTexts(main, "Le Goff Yann", "14 rue de Brest 35000 Rennes")
        val list = results(map).responseList.responseListRecycler
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.callLr) != null }
        card.findViewById<View>(R.id.callLr)!!.performClick()

        val dial = MainTabs.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0299000301", dial.dataString)
    }

    @Test
    fun anAmbiguousWhereOffersItsTownsAndThePickedOneIsSearched() {
        val (main, map) = searchAndOpenTheMap("restaurant", "Paris")
        MainTabs.waitForTexts(main, "Paris 6e Arrondissement", "Paris 11e Arrondissement")
        val towns = map.requireView().findViewById<View>(R.id.ambiguity)!!.findViewById<RecyclerView>(R.id.responseListRecycler)!!
        towns.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        MainTabs.waitForTexts(main, "Le Bistrot d'Odeon")
        assertTrue(results(map).responseList.root.isShown)
    }

    @Test
    fun favoritesAndRecentlySeenPlacesShowOnTheMap() {
        val (main, map) = searchAndOpenTheMap("restaurant", "Rennes")
        favoriteTheCreperieAndSeeTheBrasserie(main, map)

        // hair salons in the frame of the town centre: the favorite creperie and the brasserie just seen show with the salon
        val centre = MapBounds(topRight = Location(48.1200, -1.6750), bottomLeft = Location(48.1050, -1.6900))
        val (_, map2) = searchAndOpenTheMap("coiffeur", "Rennes", main = main, frame = centre)
        waitForTheSalonWithTheFavoriteAndTheBrasserie(main, map2)
    }

    @Test
    fun aFormSearchsMapShowsTheFavoritesAndRecentlySeenPlacesAroundItsResults() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val map = searchFromTheForm(main, "restaurant")
        favoriteTheCreperieAndSeeTheBrasserie(main, map)

        // hair salons, no frame asked: the answer's frame, around the salon, holds the favorite and the brasserie just seen
        navHost.navController.popBackStack(R.id.searchFormFragment, true)
        val map2 = searchFromTheForm(main, "coiffeur")
        waitForTheSalonWithTheFavoriteAndTheBrasserie(main, map2)
    }

    /** Restaurants in Rennes: the creperie's heart makes it a favorite, the brasserie's sheet is seen (the history holds it). */
    private fun favoriteTheCreperieAndSeeTheBrasserie(main: MainActivity, map: LocalMapFragment) {
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port", "Creperie Sainte-Anne")
        val heart = card(map, "Creperie Sainte-Anne").findViewById<View>(R.id.favoriteLr)!!
        if (heart.contentDescription == "Ajouter aux favoris") heart.performClick()
        card(map, "Brasserie du Port").performClick()
        waitUntil { navHost.childFragmentManager.primaryNavigationFragment is DetailedSheetFragment }
        MainTabs.waitForTexts(main, "APPELER")
        val history = get<LocalAutoCompletionDataSource>(LocalAutoCompletionDataSource::class.java)
        waitUntil { runBlocking(Dispatchers.IO) { history.getProHistoryAutoCompletion() }.any { it.id == "09200170" } }
    }

    /** Hair salons in Rennes: the map shows the salon, the favorite creperie and the brasserie just seen. */
    private fun waitForTheSalonWithTheFavoriteAndTheBrasserie(main: MainActivity, map2: LocalMapFragment) {
        MainTabs.waitForTexts(main, "1 résultat", "Coiffure Lices")
        val pois = DataBindingUtil.getBinding<PoisViewBinding>(map2.requireView().findViewById<ViewGroup>(R.id.poisFragment)!!.getChildAt(0))!!
        val shown = { pois.viewmodel!!.poisLiveData.value.orEmpty().map { Triple(it.proName, it.favoriteType, it.fromHistory) } }
        waitUntil(shown) {
            shown().containsAll(listOf(
                Triple("Coiffure Lices", FavoriteType.NOT_FAVORITE, false),
                Triple("Creperie Sainte-Anne", FavoriteType.FAVORITE, false),
                Triple("Brasserie du Port", FavoriteType.NOT_FAVORITE, true),
            ))
        }
    }

    /** The home's search form: the what, "ren" in the where, its suggestion Rennes picked; the map opens on the answer. */
    private fun searchFromTheForm(main: MainActivity, what: String): LocalMapFragment {
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(HomeFragmentDirections.actionHomeFragmentToSearch(what = what))
        MainTabs.waitForTexts(main, "Rechercher")
        MainTabs.typeText(main, "searchWhereFieldText", "ren")
        MainTabs.waitForTexts(main, "Rennes (35000)")
        MainTabs.clickTag(main, "search_where_auto_completion_item")
        waitUntil { navHost.navController.currentDestination?.id == R.id.map }
        navHost.childFragmentManager.executePendingTransactions()
        return navHost.childFragmentManager.primaryNavigationFragment as LocalMapFragment
    }

    /** The search the app's search form runs, then the app's action to the map. */
    private fun searchAndOpenTheMap(
        what: String, where: String, nature: SearchNature = SearchNature.PRO, main: MainActivity = MainTabs.openTab(R.id.discovery),
        frame: MapBounds? = null,
    ): Pair<MainActivity, LocalMapFragment> {
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.popBackStack(R.id.discovery, false)
        runBlocking(Dispatchers.IO) {
            get<SearchUseCase>(SearchUseCase::class.java).get(SearchData(label = what, what = what, whereString = where, searchNature = nature, mapBounds = frame, forcedFrame = frame != null))
        }
        navHost.navController.navigate(DiscoveryFragmentDirections.actionDiscoveryToMap())
        MainTabs.idle()
        navHost.childFragmentManager.executePendingTransactions()
        return main to navHost.childFragmentManager.primaryNavigationFragment as LocalMapFragment
    }

    /** The user's gesture moves the map to the frame (the map reports it; it doesn't run here). */
    private fun moveTheMap(map: LocalMapFragment, frame: MapBounds) {
        val pois = DataBindingUtil.getBinding<PoisViewBinding>(map.requireView().findViewById<ViewGroup>(R.id.poisFragment)!!.getChildAt(0))!!
        pois.viewmodel!!.cameraMoved(byGesture = true, isAnimating = false, isCanceled = false, bounds = frame, zoom = Zoom(16f))
    }

    private fun card(map: LocalMapFragment, name: String): View {
        val list = results(map).responseList.responseListRecycler
        return (0 until list.childCount).map { list.getChildAt(it) }.first { (it.findViewById<View>(R.id.name) as? TextView)?.text == name }
    }

    private fun firstCard(map: LocalMapFragment): String? {
        val list = results(map).responseList.responseListRecycler
        return (0 until list.childCount).firstNotNullOfOrNull { (list.getChildAt(it).findViewById<View>(R.id.name) as? TextView)?.text?.toString() }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun waitUntil(state: () -> Any? = { null }, condition: () -> Boolean) {
        repeat(200) {
            MainTabs.idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met: ${state()}")
    }

    private fun results(map: LocalMapFragment): SearchResultViewBinding =
        DataBindingUtil.getBinding(map.requireView().findViewById<ViewGroup>(R.id.searchResponseFragment)!!.getChildAt(0))!!
}
