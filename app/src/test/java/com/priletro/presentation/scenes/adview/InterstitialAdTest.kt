package com.priletro.presentation.scenes.adview

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.usecases.FeatureFlippingUseCaseImpl
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.clearDatabase
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.jsonapi.JsonApi
import timber.log.Timber

/**
 * With the interstitial's remote flag on, the sheets' host (the main screen) loads its interstitial: the ads
 * stand-in answers no fill, and the sheet opened from the map shows as without it.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {

    private lateinit var server: JsonApi.Handle
    private val logs = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logs += message
        }
    }

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        clearDatabase()
        System.setProperty(FLAG, "true")
        Timber.plant(tree)
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
        System.clearProperty(FLAG)
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun theSheetsHostLoadsItsInterstitial() {
        val main = MainTabs.openTab(R.id.home)
        assertTrue(logs.contains("[AD] failed to load: No ad to show."))

        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port", "INFOS")
        // the sheet's opening starts the capping period (no ad is shown within the first hour)
        assertTrue(logs.any { it.startsWith("[AD] save") })
    }

    companion object {
        private const val FLAG = "firebase.remoteconfig." + FeatureFlippingUseCaseImpl.INTERSTITIAL_AD_KEY
    }
}
