package com.priletro.presentation.scenes.main

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.DiscoveryFragment
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.favorite.FavoriteFragment
import com.priletro.presentation.scenes.home.HomeFragment
import com.priletro.presentation.scenes.messaging.MessagingFragment
import com.priletro.room.clearDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import tree.launch.Launch

/**
 * A later start from the launcher goes to the main screen, whose home tab shows the home page of the
 * user's town from the API; each bottom tab then opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class TabsTest {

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
    fun aLaterStartShowsTheHomeOfTheTownAndEachTabOpensItsScreen() {
        // first start (onboarding skipped), then the user's town is Rennes
        MainTabs.openTab(R.id.home)
        runBlocking(Dispatchers.IO) {
            get<CityRepository>(CityRepository::class.java).setCurrent(City("L35238", "Rennes", true, Color.PURPLE))
        }

        Launch.launcher()
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is HomeFragment)
        MainTabs.waitForTexts(main, "Rennes", "RESTAURANTS", "COIFFEURS", "Brasserie du Port", "Coiffure Lices")

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        listOf(
            R.id.discovery to DiscoveryFragment::class.java,
            R.id.favorite to FavoriteFragment::class.java,
            R.id.messaging to MessagingFragment::class.java,
            R.id.home to HomeFragment::class.java,
        ).forEach { (tab, screen) ->
            tabs.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(navHost.navController.currentDestination!!.hierarchy.any { it.id == tab })
            navHost.childFragmentManager.executePendingTransactions()
            val shown = navHost.childFragmentManager.primaryNavigationFragment
            assertTrue("tab ${main.resources.getResourceEntryName(tab)} shows $shown", screen.isInstance(shown))
        }
    }

    /** The next activity the app starts; the splash waits for its configuration on background threads. */
    private fun nextStarted(): Intent {
        val app = RuntimeEnvironment.getApplication()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no activity started")
    }
}
