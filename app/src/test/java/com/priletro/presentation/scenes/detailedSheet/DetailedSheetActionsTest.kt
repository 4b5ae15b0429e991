package com.priletro.presentation.scenes.detailedSheet

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.VideoView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.presentation.scenes.phonenumber.PhoneDialogFragment
import com.priletro.presentation.scenes.publications.PublicationsActivity
import com.priletro.presentation.scenes.slideshow.VideoPlayerActivity
import com.priletro.presentation.scenes.webview.WebViewFragment
import com.priletro.room.clearDatabase
import com.priletro.transac.R as TransacR
import com.priletro.transac.presentation.scenes.TransacActivity
import com.priletro.user_content.scenes.reviews.ReviewsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import stubs.jsonapi.JsonApi

/**
 * From the launcher to the sheet of "Brasserie du Port" (served by the JSON API's stand-in with two
 * numbers, an e-mail, a website and news): each action of the sheet reaches its intent or screen, the news' type tag
 * its icon in the tag's colour; on the salon
 * "Coiffure Lices", a review excerpt opens its reviews and an intervention the booking at that intervention;
 * "Docteur Martin" shows its Ameli plan; "Hotel des Terreaux" its ambiance and visibility pack, which opens its page,
 * and its video, from the sheet's photos through the slideshow to the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class DetailedSheetActionsTest {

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

    private fun openSheet(vararg texts: String): Pair<MainActivity, NavHostFragment> {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port", *texts)
        return main to navHost
    }

    @Test
    fun theContactActionsOfTheSheetReachTheirIntentsAndScreens() {
        val (main, navHost) = openSheet("APPELER", "ITINÉRAIRE", "PARTAGER", "Ajouter aux contacts", "contact@brasserie-du-port.example")

        // call: the phone dialog of the number, whose call button dials it
        MainTabs.clickText(main, "APPELER")
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<PhoneDialogFragment>().single()
        MainTabs.idle()
        dialog.requireView().findViewById<Button>(R.id.positive)!!.performClick()
        val dial = MainTabs.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0299000101", dial.data.toString())

        // itinerary: the location is asked for, then the route to the business
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        MainTabs.clickText(main, "ITINÉRAIRE")
        val route = MainTabs.nextStarted()
        assertEquals(Intent.ACTION_VIEW, route.action)
        assertTrue(route.data.toString(), route.data.toString().contains("48.1086,-1.685"))

        // e-mail and share
        MainTabs.clickText(main, "contact@brasserie-du-port.example")
        val mail = MainTabs.nextStarted()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("contact@brasserie-du-port.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        MainTabs.clickText(main, "PARTAGER")
        val share = MainTabs.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/09200170"))

        // add to contacts: the contacts app's insert form with the business
        MainTabs.clickText(main, "Ajouter aux contacts")
        val contact = MainTabs.nextStarted()
        assertEquals(ContactsContract.Intents.Insert.ACTION, contact.action)
        assertEquals("Brasserie du Port", contact.getStringExtra(ContactsContract.Intents.Insert.NAME))

        // website: the web view (no browser offers custom tabs here)
        MainTabs.clickText(main, "brasserie-du-port.example")
        MainTabs.idle()
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is WebViewFragment)
        assertEquals("https://brasserie-du-port.example/", navHost.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("url"))
    }

    @Test
    fun aReviewExcerptOpensTheReviewsAndAnInterventionBooksAtIt() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "56617707"))
        MainTabs.waitForTexts(main, "Coiffure Lices")

        // the salon's review excerpt: its reviews
        scrollTo(main, "Quick and well done.")
        MainTabs.clickText(main, "Quick and well done.")
        val reviews = MainTabs.nextStarted()
        assertEquals(ReviewsActivity::class.java.name, reviews.component?.className)
        assertEquals("56617707", reviews.getStringExtra("codeEtab"))

        // an intervention's button: the booking at that intervention, its professionals next
        scrollTo(main, "Coupe homme")
        clickInRow(main, "Coupe homme", "prestation_button")
        val link = MainTabs.nextStarted()
        assertTrue(link.data.toString(), link.data.toString().endsWith("categoryId=C2&interventionId=I2"))
        val booking = Robolectric.buildActivity(TransacActivity::class.java, link).setup().get()
        val steps = booking.supportFragmentManager.findFragmentById(TransacR.id.transac_entry_point) as NavHostFragment
        repeat(200) {
            if (steps.navController.currentDestination?.id == TransacR.id.professionalChoiceFragment) return
            MainTabs.idle()
            Thread.sleep(25)
        }
        throw AssertionError("the booking is at ${steps.navController.currentDestination}")
    }

    @Test
    fun aHealthProfessionalsSheetShowsItsAmeliPlan() {
        val main = openSheetOf("10000003", "Docteur Martin")
        scrollTo(main, "Plan Ameli 2026-10-01")
    }

    @Test
    fun aHotelsSheetShowsItsAmbianceAndItsVisibilityPackOpensItsPage() {
        val main = openSheetOf("10000009", "Hotel des Terreaux")
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        scrollTo(main, "Ambiance")
        scrollTo(main, "Chaleureuse")
        scrollTo(main, "Vérifier ma visibilité")
        MainTabs.clickText(main, "Vérifier ma visibilité")
        MainTabs.idle()
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is WebViewFragment)
        assertEquals("https://hotel-des-terreaux.example/visite", navHost.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("url"))
    }

    @Test
    fun aVideoInTheSheetsPhotosOpensThePlayer() {
        val main = openSheetOf("10000009", "Hotel des Terreaux", "VOIR LES PHOTOS")

        // the sheet's video (its content description) opens the slideshow on it, whose video opens the player
        MainTabs.clickText(main, "Vidéo, Visite de l'hôtel")
        MainTabs.waitForTexts(main, "1 / 1", "Visite de l'hôtel")
        MainTabs.clickTag(main, "diaporama_media_item")
        val intent = MainTabs.nextStarted()
        assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)
        assertNotNull(main.packageManager.resolveActivity(intent, 0))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        val video = shadowOf(player.findViewById<VideoView>(R.id.video_view)!!)
        assertEquals(server.url() + "media/videos/V1.mp4", video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    private fun openSheetOf(codeEtab: String, vararg texts: String): MainActivity {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to codeEtab))
        MainTabs.waitForTexts(main, *texts)
        return main
    }

    /** Taps the node with this test tag in the sheet's row that shows the text. */
    private fun clickInRow(main: MainActivity, text: String, tag: String) {
        val rows = main.findViewById<ViewGroup>(R.id.detailed_sheet_container)!!.getChildAt(0) as RecyclerView
        val row = composeRoots(rows).map { it.all() }
            .first { nodes -> nodes.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } }
        row.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
        MainTabs.idle()
    }

    private fun composeRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> view.children.flatMap { composeRoots(it) }.toList()
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Scrolls the sheet's rows until the text shows. */
    private fun scrollTo(main: MainActivity, text: String) {
        val rows = main.findViewById<ViewGroup>(R.id.detailed_sheet_container)!!.getChildAt(0) as RecyclerView
        repeat(40) {
            if (text in MainTabs.waitForTexts(main)) return
            rows.scrollBy(0, 600)
        }
        throw AssertionError("not shown: $text")
    }

    @Test
    fun theNewsRowOpensThePublications() {
        val (main, _) = openSheet("New autumn menu.")
        MainTabs.clickText(main, "New autumn menu.")
        val intent = MainTabs.nextStarted()
        assertEquals(PublicationsActivity::class.java.name, intent.component?.className)
        val publications = Robolectric.buildActivity(PublicationsActivity::class.java, intent).setup().get()
        MainTabs.waitForTexts(publications, "Menu d'automne")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePublicationTypeTagDrawsItsIconInTheTagTextColour() {
        val (main, _) = openSheet("New autumn menu.")
        MainTabs.clickText(main, "New autumn menu.")
        val publications = Robolectric.buildActivity(PublicationsActivity::class.java, MainTabs.nextStarted()).setup().get()
        MainTabs.waitForTexts(publications, "Menu d'automne", "Actualité")
        // the news' tag: its text and its icon in the tag's colour
        val tag = arrayListOf<View>().also { publications.window.decorView.findViewsWithText(it, "Actualité", View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<TextView>().first { it.text.toString() == "Actualité" }
        val icon = tag.compoundDrawablesRelative[0]!!.toBitmap()
        assertEquals(tag.currentTextColor, icon.getPixel(icon.width / 2, icon.height / 2))
    }
}
