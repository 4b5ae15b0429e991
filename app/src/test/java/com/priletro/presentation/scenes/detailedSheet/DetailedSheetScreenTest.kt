package com.priletro.presentation.scenes.detailedSheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.gallery.MediaGalleryFragment
import com.priletro.presentation.scenes.slideshow.MediaSlideShowFragment
import com.priletro.presentation.scenes.slideshow.ReportAbuseDialogFragment
import com.priletro.room.clearDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.jsonapi.JsonApi

/**
 * From the launcher to the main screen, then the map reached with an establishment code (as the
 * app's links and results do): the map opens the establishment's sheet, loaded from the JSON API's
 * stand-in, with its name, address and rows; its photo row opens the gallery, a photo the slideshow;
 * a photo of the sheet's carousel opens the slideshow at once.
 * (MainTabs starts the app: the gallery's Compose state changes after its first frame, which needs the
 * Compose dispatcher freed of a frame an earlier test dropped, see MainTabs.forgetDroppedFrame.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class DetailedSheetScreenTest {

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
    fun theMapOpensTheSheetOfAnEstablishmentWithItsRows() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))

        val texts = MainTabs.waitForTexts(main, "Brasserie du Port", "INFOS")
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

    @Test
    fun aPhotoOfTheSheetsCarouselOpensTheSlideshow() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port", "Voir les photos")

        val photo = composeNodes(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "fd_media_image" }
        generateSequence(photo) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        MainTabs.waitForTexts(main, "1 / 1")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MediaSlideShowFragment)
    }

    /** The unmerged semantics nodes of the window's Compose views. */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { listOf(it) + it.descendants() }
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.descendants(): List<SemanticsNode> = children.flatMap { listOf(it) + it.descendants() }

    @Test
    fun theSlideshowsReportLinkOpensTheReportPanel() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port", "Voir les photos")
        MainTabs.clickText(main, "Voir les photos")
        MainTabs.waitForTexts(main, "1 photo")
        MainTabs.clickTag(main, "gallery_media_item")
        MainTabs.waitForTexts(main, "La terrasse", "Signaler")

        MainTabs.clickText(main, "Signaler")
        val panel = navHost.childFragmentManager.fragments.last() as ReportAbuseDialogFragment
        assertEquals(R.id.reportAbuse, navHost.navController.currentDestination?.id)
        assertEquals("Signaler", panel.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        panel.requireView().findViewById<View>(R.id.positive)!!.performClick()
        MainTabs.waitForTexts(main, "La terrasse")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MediaSlideShowFragment)
    }
}
