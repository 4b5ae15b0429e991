package com.priletro.presentation.scenes.discovery

import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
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
    }

    @After
    fun tearDown() {
        stopKoin()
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
}
