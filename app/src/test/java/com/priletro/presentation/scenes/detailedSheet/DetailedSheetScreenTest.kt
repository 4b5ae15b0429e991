package com.priletro.presentation.scenes.detailedSheet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.databinding.DetailedSheetViewBinding
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.gallery.MediaGalleryFragment
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.presentation.scenes.slideshow.MediaSlideShowFragment
import com.priletro.presentation.scenes.slideshow.ReportAbuseDialogFragment
import com.priletro.room.clearDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.jsonapi.JsonApi

/**
 * From the launcher to the main screen, then the map reached with an establishment code (as the
 * app's links and results do): the map opens the establishment's sheet, loaded from the JSON API's
 * stand-in, with its name, address and rows; its photo row opens the gallery, a photo the slideshow (native graphics:
 * the photo drawn in each, not the grey placeholder);
 * a photo of the sheet's carousel (the business's photos with their captions) opens the slideshow at once;
 * each kind of business (restaurant, health professional, fuel station, hotel, beauty institute) shows the
 * modules its data carries; a second sheet's title card names its own business, a sheet after a failed one shows no error.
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSheetOpensItsPhotosInTheGalleryAndThePhotoInTheSlideshow() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port", "VOIR LES PHOTOS")
        // the sheet, expanded (as by TalkBack), draws its photo in the carousel; then the gallery and the slideshow
        main.findViewById<View>(R.id.detailed_sheet_container)!!.performAccessibilityAction(AccessibilityNodeInfo.ACTION_EXPAND, null)
        waitForPhoto(main, "fd_media_image")

        MainTabs.clickText(main, "VOIR LES PHOTOS")
        MainTabs.waitForTexts(main, "1 photo")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MediaGalleryFragment)
        waitForPhoto(main, "gallery_media_item")
        MainTabs.clickTag(main, "gallery_media_item")
        MainTabs.waitForTexts(main, "La terrasse", "1 / 1", "Signaler")
        waitForPhoto(main, "diaporama_media_item")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MediaSlideShowFragment)

        // the slideshow's "Signaler" opens the report panel, whose button returns to the slideshow
        MainTabs.clickText(main, "Signaler")
        val panel = navHost.childFragmentManager.fragments.last() as ReportAbuseDialogFragment
        assertEquals(R.id.reportAbuse, navHost.navController.currentDestination?.id)
        assertEquals("Signaler", panel.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        panel.requireView().findViewById<View>(R.id.positive)!!.performClick()
        MainTabs.waitForTexts(main, "La terrasse")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MediaSlideShowFragment)
    }

    @Test
    fun aPhotoOfTheSheetsCarouselOpensTheSlideshow() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port", "VOIR LES PHOTOS")

        // the carousel shows the business's photo with its caption, as the slideshow does
        val photo = composeNodes(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "fd_media_image" }
        assertEquals(listOf("Photo, La terrasse"), photo.config[SemanticsProperties.ContentDescription])
        generateSequence(photo) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        MainTabs.waitForTexts(main, "1 / 1", "La terrasse")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MediaSlideShowFragment)
    }

    @Test
    fun eachBusinessSheetShowsTheModulesItsDataCarries() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // a restaurant: its opening hours, payment types, cuisine and menu
        openSheet(main, navHost, "09200170", "Brasserie du Port", "HORAIRES", "12:00 - 14:00 / 19:00 - 22:30", "Moyens de paiement",
            "fruits de mer", "Huîtres de Cancale", "12.50 €")
        // a health professional: its speciality, agreement and costs
        val health = openSheet(main, navHost, "10000003", "Docteur Martin", "DESCRIPTION", "Medecins generalistes", "Secteur 1", "Tarifs",
            "Inscrit au tableau de l'Ordre des médecins")
        assertTrue(health.toString(), health.any { it.startsWith("26,5") && it.endsWith("€") })
        // a fuel station's prices and a hotel's rooms and budget
        openSheet(main, navHost, "10000008", "Station du Pont", "Gazole 1.72 €", "Super 95 1.84 €", "Marques", "Carbu'Ouest")
        openSheet(main, navHost, "10000009", "Hotel des Terreaux", "3 étoiles", "Chambres", "24", "90-140 euros", "petit-déjeuner")
        // a beauty institute's treatments, their durations and prices (sent in cents)
        openSheet(main, navHost, "10000007", "Institut Belle Vue", "Soin hydratant", "1 h", "55 €", "Epilation jambes", "30 min", "30 €")
    }

    @Test
    fun theTitleCardOfASecondSheetNamesItsOwnBusiness() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "04581941"))
        MainTabs.waitForTexts(main, "Creperie Sainte-Anne", "INFOS")
        assertEquals(listOf("Creperie Sainte-Anne"), titleCard(main, navHost))
        navHost.navController.navigate(R.id.home)
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "56617707"))

        // its card and rows name it, none the sheet seen before
        MainTabs.waitForTexts(main, "Coiffure Lices", "INFOS")
        assertEquals(listOf("Coiffure Lices"), titleCard(main, navHost))
        assertFalse("Creperie Sainte-Anne" in MainTabs.waitForTexts(main))
    }

    @Test
    fun aGoodSheetAfterAFailedOneShowsNoError() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // an establishment the API doesn't know: its sheet fails
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "00000000"))
        MainTabs.waitForTexts(main, "Connexion impossible", "Réessayer")
        navHost.navController.navigate(R.id.home)
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))

        // the next sheet shows its placeholder while it loads, then itself: never the failure
        assertFalse("Connexion impossible" in MainTabs.waitForTexts(main))
        assertFalse("Connexion impossible" in MainTabs.waitForTexts(main, "Brasserie du Port", "INFOS"))
    }

    /** The texts of the title card above the sheet, once it shows one. */
    private fun titleCard(main: MainActivity, navHost: NavHostFragment): List<String> {
        val sheet = navHost.childFragmentManager.primaryNavigationFragment as DetailedSheetFragment
        val card = DataBindingUtil.getBinding<DetailedSheetViewBinding>(sheet.requireView())!!.composeViewItem
        var texts = emptyList<String>()
        repeat(40) {
            MainTabs.waitForTexts(main)
            texts = composeNodes(card).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            if (texts.isNotEmpty()) return texts
        }
        return texts
    }

    /** Opens the sheet of the business and scrolls its rows until each text has shown. */
    private fun openSheet(main: MainActivity, navHost: NavHostFragment, codeEtab: String, name: String, vararg texts: String): Set<String> {
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to codeEtab))
        MainTabs.waitForTexts(main, name)
        val rows = main.findViewById<ViewGroup>(R.id.detailed_sheet_container)!!.getChildAt(0) as RecyclerView
        val seen = mutableSetOf<String>()
        repeat(40) {
            seen += MainTabs.waitForTexts(main)
            if (seen.containsAll(texts.toList())) return seen
            rows.scrollBy(0, 600)
        }
        throw AssertionError("not shown: ${texts.toList() - seen} in $seen")
    }

    /** Waits until the window draws the stand-in's photo (terracotta, not the grey placeholder) amid the image so tagged. */
    private fun waitForPhoto(main: MainActivity, tag: String) {
        repeat(200) {
            MainTabs.idle()
            MainTabs.waitForTexts(main)
            val window = main.window.decorView
            val image = composeNodes(window).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInWindow.center
            val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
            if (drawn.getPixel(image.x.toInt(), image.y.toInt()) == Color.rgb(0xC0, 0x60, 0x3A)) return
            Thread.sleep(25)
        }
        throw AssertionError("photo not drawn: $tag")
    }

    /** The unmerged semantics nodes of the window's Compose views. */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { listOf(it) + it.descendants() }
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.descendants(): List<SemanticsNode> = children.flatMap { listOf(it) + it.descendants() }
}
