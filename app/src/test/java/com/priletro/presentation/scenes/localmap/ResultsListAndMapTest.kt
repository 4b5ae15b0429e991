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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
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
        repeat(200) {
            MainTabs.idle()
            if (runBlocking(Dispatchers.IO) { favorites.getFavorites().first() }.any { it.codeEtab == "09200170" && it.address == "12 quai Duguay-Trouin 35000 Rennes" }) return
            Thread.sleep(25)
        }
        throw AssertionError("Brasserie du Port is not a favorite with its address")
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

    /** The search the app's search form runs, then the app's action to the map. */
    private fun searchAndOpenTheMap(what: String, where: String, nature: SearchNature = SearchNature.PRO): Pair<android.app.Activity, LocalMapFragment> {
        val main = MainTabs.openTab(R.id.discovery)
        runBlocking(Dispatchers.IO) {
            get<SearchUseCase>(SearchUseCase::class.java).get(SearchData(label = what, what = what, whereString = where, searchNature = nature))
        }
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(DiscoveryFragmentDirections.actionDiscoveryToMap())
        MainTabs.idle()
        navHost.childFragmentManager.executePendingTransactions()
        return main to navHost.childFragmentManager.primaryNavigationFragment as LocalMapFragment
    }

    private fun results(map: LocalMapFragment): SearchResultViewBinding =
        DataBindingUtil.getBinding(map.requireView().findViewById<ViewGroup>(R.id.searchResponseFragment)!!.getChildAt(0))!!
}
