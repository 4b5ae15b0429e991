package com.priletro.presentation.scenes.discovery

import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.presentation.R
import com.priletro.room.clearDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import stubs.jsonapi.JsonApi

/** The discovery tab opened from the main screen's tabs: the onboarding card on a first visit, then the themes. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTabTest {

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
    fun theDiscoveryTabShowsItsOnboardingThenTheThemes() {
        val main = MainTabs.openTab(R.id.discovery)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is DiscoveryFragment)

        MainTabs.waitForTexts(main, "Découvrir", "Découvrez autour de vous")
        MainTabs.clickTag(main, "discovery_onboarding_close_button")

        MainTabs.waitForTexts(main, "Restaurants", "Beauté", "Quotidien")
    }

    @Test
    fun aThemeShowsItsBusinessesAroundTheTownInTheCardsAndAThemeWithNoneItsMessage() {
        val main = MainTabs.openTab(R.id.discovery)
        runBlocking(Dispatchers.IO) {
            get<CityRepository>(CityRepository::class.java).setCurrent(City("L35238", "Rennes", true, Color.PURPLE))
        }
        MainTabs.clickTag(main, "discovery_onboarding_close_button")
        MainTabs.waitForTexts(main, "Restaurants")

        MainTabs.clickText(main, "Restaurants")
        MainTabs.waitForTexts(main, "Brasserie du Port", "Creperie Sainte-Anne")

        // no pharmacy, doctor or grocery in Rennes
        MainTabs.clickText(main, "Quotidien")
        MainTabs.waitForTexts(main, "Aucun résultat dans cette zone")
    }

    @Test
    fun aThemesBusinessesAreTheMapsPoisAndAPoiOpensItsSheet() {
        val main = MainTabs.openTab(R.id.discovery)
        runBlocking(Dispatchers.IO) {
            get<CityRepository>(CityRepository::class.java).setCurrent(City("L35238", "Rennes", true, Color.PURPLE))
        }
        MainTabs.clickTag(main, "discovery_onboarding_close_button")
        MainTabs.waitForTexts(main, "Restaurants")
        MainTabs.clickText(main, "Restaurants")
        MainTabs.waitForTexts(main, "Brasserie du Port", "Creperie Sainte-Anne")

        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val discovery = navHost.childFragmentManager.primaryNavigationFragment as DiscoveryFragment
        val viewModel = discovery.getViewModel<DiscoveryViewModel>()
        val pois = viewModel.pois.value
        assertEquals(listOf("Brasserie du Port", "Creperie Sainte-Anne"), pois.map { it.proName })

        // the map SDK draws nothing here: the poi's click, as the map's marker hands it to the screen
        viewModel.onPoiClick(pois.first())
        MainTabs.waitForTexts(main, "Brasserie du Port", "INFOS")
        assertEquals(R.id.detailedSheetFragment, navHost.navController.currentDestination?.id)
    }
}
