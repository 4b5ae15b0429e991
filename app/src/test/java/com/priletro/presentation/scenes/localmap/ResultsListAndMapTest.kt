package com.priletro.presentation.scenes.localmap

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.presentation.R
import com.priletro.presentation.databinding.PoisViewBinding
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
}
