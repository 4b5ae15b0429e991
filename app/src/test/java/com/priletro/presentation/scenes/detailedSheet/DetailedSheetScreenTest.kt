package com.priletro.presentation.scenes.detailedSheet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.gallery.MediaGalleryFragment
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.presentation.scenes.slideshow.MediaSlideShowFragment
import com.priletro.room.clearDatabase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.jsonapi.JsonApi
import tree.launch.Launch

/**
 * From the launcher to the main screen, then the map reached with an establishment code (as the
 * app's links and results do): the map opens the establishment's sheet, loaded from the JSON API's
 * stand-in, with its name, address and rows.
 */
@RunWith(RobolectricTestRunner::class)
class DetailedSheetScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        // frames run as the clock advances (idle below), so an endless animation can't hold idle() forever
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun theMapOpensTheSheetOfAnEstablishmentWithItsRows() {
        val main = openMain()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))

        val texts = waitForTexts(main, "Brasserie du Port", "INFOS")
        assertTrue(texts.any { it.contains("12 quai Duguay-Trouin") })
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is DetailedSheetFragment)
    }

    @Test
    fun theSheetOpensItsPhotosInTheGalleryAndThePhotoInTheSlideshow() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port", "Voir les photos")

        MainTabs.clickText(main, "Voir les photos")
        MainTabs.waitForTexts(main, "1 photo")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MediaGalleryFragment)
        MainTabs.clickTag(main, "gallery_media_item")
        MainTabs.waitForTexts(main, "La terrasse", "1 / 1")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MediaSlideShowFragment)
    }

    private fun openMain(): MainActivity {
        Launch.launcher()
        val onBoardingIntent = nextStarted()
        val onBoardingClass = Class.forName(onBoardingIntent.component!!.className).asSubclass(Activity::class.java)
        val onBoarding = Robolectric.buildActivity(onBoardingClass, onBoardingIntent).setup().get()
        onBoarding.findViewById<View>(R.id.on_boarding_cancel)!!.performClick()
        return Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
    }

    private fun waitForTexts(activity: Activity, vararg texts: String): List<String> {
        repeat(400) {
            idle()
            val shown = Launch.texts(activity)
            if (shown.containsAll(texts.toList())) return shown
            Thread.sleep(50)
        }
        throw AssertionError("not shown: ${texts.toList()} in ${Launch.texts(activity)}")
    }

    private fun nextStarted(): Intent {
        repeat(200) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no activity started")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
